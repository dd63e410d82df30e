package ranges;

/** IntProgressionIterator under a second name: hasNext is read as a field. */
public class IndexIterator extends z6.c_2 {
    public boolean hasNext;

    public IndexIterator(int first, int last, int step) {
        super(first, last, step);
        this.hasNext = c;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        hasNext = c;
        return value;
    }
}
