package m;

/** PLACEHOLDER (owned by another helper): AnimationVector2D under its minified name. */
public class m_2 {
    public m_2(float v1, float v2) {
    }
}
