/*
 * Renders a parsed markdown node tree as composable UI. RenderText remembers a state holder and a
 * ChatTask tied to the input text, starts the task as an effect and shows a panel whose content
 * reads the same state. renderNode dispatches on node type and recurses through childrenOf for
 * containers; headings and tables flatten their inline children into styled text with
 * appendNodeText, and code nodes go to renderLiteral. Every composable opens a restart group and
 * stores a restart block with its original arguments, so the runtime can re-run it alone.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.chat.ChatTask;
import app.collections.CollectionUtils;
import app.functions.EmptySequence;
import app.functions.FlatMapSequence;
import app.functions.SequenceUtils;
import app.functions.ValueSupplier;
import app.graphics.ColorCompanion;
import app.graphics.ColorUtils;
import app.io.CloseUtils;
import app.iterables.IterableUtils;
import app.lang.Intrinsics;
import app.layout.Arrangement;
import app.layout.ColumnLayout;
import app.layout.ColumnPolicy;
import app.layout.RowLayout;
import app.layout.RowPolicy;
import app.layout.checks.Preconditions;
import app.markdown.node.BlockquoteNode;
import app.markdown.node.BoldNode;
import app.markdown.node.BulletNode;
import app.markdown.node.CheckboxNode;
import app.markdown.node.CodeNode;
import app.markdown.node.DataItem;
import app.markdown.node.EmphasisNode;
import app.markdown.node.EmptyNode;
import app.markdown.node.HeadingNode;
import app.markdown.node.HiddenNode;
import app.markdown.node.InlineCodeNode;
import app.markdown.node.LineBreakNode;
import app.markdown.node.LiteralNode;
import app.markdown.node.SpaceNode;
import app.markdown.node.SpacerNode;
import app.markdown.node.TableNode;
import app.markdown.node.ThematicBreakNode;
import app.markdown.parser.MarkdownTheme;
import app.markdown.tables.ListNode;
import app.markdown.tables.MarkdownPlugin;
import app.markdown.tables.TaskItemNode;
import app.material.Button;
import app.material.ButtonCompose;
import app.material.LocalKeys;
import app.material.LocalStrings;
import app.material.SurfaceCompose;
import app.runtime.Composer;
import app.runtime.ComposerHelper;
import app.runtime.CompositionLocalMap;
import app.runtime.DisposableEffect;
import app.runtime.EmptyMarker;
import app.runtime.MutableState;
import app.runtime.lambda.ComposeBuilder;
import app.scroll.ScrollUtils;
import app.selection.PanelCompose;
import app.shape.PaddingUtils;
import app.support.ComposeRuntime;
import app.support.SwitchFunction1;
import kotlin.jvm.functions.Function2;
import app.text.AnnotatedBuilder;
import app.text.SpanStyle;
import app.text.TextLayoutResult;
import app.text.TextStyle;
import app.text.font.FontFamilies;
import app.text.font.FontFamily;
import app.text.font.FontWeight;
import app.text.font.LineHeightStyle;
import app.ui.Alignment;
import app.ui.HorizontalAlignment;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierFactory;
import app.ui.VerticalAlignment;
import app.ui.markdown.MarkdownContentLambda;
import app.ui.markdown.MarkdownRestartLambda;
import app.ui.node.ComposeNodeHolder;
import app.ui.node.ComposeNodeSetter;
import app.ui.node.ComposerKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MarkdownRendererKt {
    public static final MarkdownTheme defaultTheme;

    static {
        // Built once at class load: a theme holding a single MarkdownPlugin, which is then passed
        // to a second MarkdownTheme constructor to give the final shared instance.
        MarkdownTheme builder = new MarkdownTheme();
        builder.add(CollectionUtils.listOf(new MarkdownPlugin()));
        defaultTheme = new MarkdownTheme(builder);
    }

    /**
     * Composable entry point; i carries the caller's changed flags, and bit 2 of i2 marks modifier
     * as not supplied, in which case it falls back to ModifierCompanion.INSTANCE.
     */
    public static final void RenderText(final String str, Modifier modifier, Composer composer, final int i, final int i2) {
        composer.startRestartGroup(-102488893);
        // The low bits record whether str changed: 4 if the composer reports a change, 2 if not.
        int i3 = (composer.changed(str) ? 4 : 2) | i;
        int i4 = i2 & 2;
        // A defaulted modifier sets 48, whose 16 bit counts as unchanged in the skip test below.
        if (i4 != 0) {
            i3 |= 48;
        } else {
            i3 |= composer.changed(modifier) ? 32 : 16;
        }
        // The body may be skipped only when (i3 & 19) equals 18, meaning str unchanged (2) and
        // modifier unchanged or defaulted (16) with bit 1 clear. For example i = 0 with str
        // unchanged and modifier defaulted gives 2 | 48 = 50, and 50 & 19 = 18.
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            if (i4 != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // The state is created once, starting at null, the first time this slot reads as
            // empty; later compositions get the same MutableState back.
            Object objRememberedValue = composer.rememberedValue();
            Object sentinel = EmptyMarker.Empty;
            if (objRememberedValue == sentinel) {
                objRememberedValue = ComposerHelper.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            // True only when the str field holds 4, the changed value; the task is then rebuilt
            // around the new text even though a remembered one exists.
            boolean z = (i3 & 14) == 4;
            Object objRememberedValue2 = composer.rememberedValue();
            if (z || objRememberedValue2 == sentinel) {
                objRememberedValue2 = new ChatTask(str, mutableState, null, 6);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The effect is given str together with the remembered task, so a new text always
            // comes with a task built for it.
            ComposerHelper.launchedEffect(str, (Function2) objRememberedValue2, composer);
            // The panel's content lambda receives the same MutableState that the task was built
            // with, which is how the running task and the shown content share data.
            PanelCompose.show(null, ComposeBuilder.composableLambda(1851498086, new MarkdownContentLambda(3, modifier, mutableState), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the stored block re-invokes RenderText with the original str,
        // modifier and flags.
        DisposableEffect restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new MarkdownRestartLambda(str, modifier, i, i2);
        }
    }

    /**
     * Emits the UI for one node and, for containers, its descendants. Each branch opens one
     * replaceable group with its own key and closes it before leaving, so the group nesting has
     * the same shape whichever branch runs on later recompositions.
     */
    public static final void renderNode(final DataItem dataItem, Composer composer, final int i) {
        VerticalAlignment topAlignment = Alignment.top;
        HorizontalAlignment startAlignment = Alignment.start;
        composer.startRestartGroup(-1718494768);
        int i2 = i | (composer.changedInstance(dataItem) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // Headings and tables are not rendered child by child: their whole subtree is first
            // flattened into one annotated string.
            if (dataItem instanceof HeadingNode) {
                composer.startReplaceableGroup(332617015);
                AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
                appendNodeText(annotatedBuilder, dataItem);
                TextLayoutResult annotatedString = annotatedBuilder.toAnnotatedString();
                int level = ((HeadingNode) dataItem).level;
                TextStyle textStyle;
                // Level 1 picks the h1 style, level 2 the h2 style, and any other level, for
                // example 3, the body style; each choice is read from LocalKeys.strings inside its
                // own small group.
                if (level != 1) {
                    if (level != 2) {
                        composer.startReplaceableGroup(2088944955);
                        textStyle = ((LocalStrings) composer.consume(LocalKeys.strings)).bodyStyle;
                    } else {
                        composer.startReplaceableGroup(2088943514);
                        textStyle = ((LocalStrings) composer.consume(LocalKeys.strings)).h2Style;
                    }
                } else {
                    composer.startReplaceableGroup(2088942077);
                    textStyle = ((LocalStrings) composer.consume(LocalKeys.strings)).h1Style;
                }
                // Closes whichever of the three style groups was opened above.
                composer.end(false);
                // Every heading is drawn bold; the level changes only the text style.
                Button.Text(annotatedString, null, 0L, 0L, FontWeight.bold, 0L, 0L, 0, false, 0, 0, null, null, textStyle, composer, 1572864, 262078);
                composer.end(false);
            } else if (dataItem instanceof TableNode) {
                composer.startReplaceableGroup(2088947862);
                AnnotatedBuilder annotatedBuilder2 = new AnnotatedBuilder();
                appendNodeText(annotatedBuilder2, dataItem);
                // Table text uses the caption style and no explicit weight.
                Button.Text(annotatedBuilder2.toAnnotatedString(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, ((LocalStrings) composer.consume(LocalKeys.strings)).captionStyle, composer, 0, 262142);
                composer.end(false);
            } else if (dataItem instanceof CodeNode) {
                composer.startReplaceableGroup(2088951047);
                // Block code and inline code both go through renderLiteral, so they are drawn the
                // same way.
                renderLiteral(((CodeNode) dataItem).literal, composer, 0);
                composer.end(false);
            } else if (dataItem instanceof InlineCodeNode) {
                composer.startReplaceableGroup(2088952839);
                renderLiteral(((InlineCodeNode) dataItem).literal, composer, 0);
                composer.end(false);
            } else {
                boolean z = dataItem instanceof CheckboxNode;
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                // CheckboxNode and SpacerNode share the column-of-rows layout in the final else
                // branch.
                if (!z && !(dataItem instanceof SpacerNode)) {
                    if (dataItem instanceof BlockquoteNode) {
                        composer.startReplaceableGroup(2088971116);
                        // The quote's contents are drawn inside a surface with a fixed background
                        // by a ComposableBlock built from the node and 0.
                        SurfaceCompose.show(null, null, ColorUtils.colorOf(4294309365L), 0L, 0.0f, 0.0f, null, ComposeBuilder.composableLambda(465107720, new ComposableBlock(dataItem, 0, (byte) 0), composer), composer, 12583296, 123);
                        composer.end(false);
                    } else if (dataItem instanceof ThematicBreakNode) {
                        composer.startReplaceableGroup(2088975907);
                        // A thematic break is drawn by ButtonCompose.icon with all default
                        // arguments.
                        ButtonCompose.icon(null, 0.0f, 0L, composer, 0, 7);
                        composer.end(false);
                    } else if (dataItem instanceof ListNode) {
                        composer.startReplaceableGroup(2088978011);
                        // Horizontally scrolling column. Rows are collected two levels deep (children
                        // of each child section). Each row is a row of its cells, side by side.
                        Modifier scrollModifier = ScrollUtils.scroll(companion, ScrollUtils.rememberState(composer), false);
                        RowLayout rowLayout = RowPolicy.rowLayout(Arrangement.start, startAlignment, composer, 0);
                        // The composite key hash is narrowed to an int with Long.hashCode;
                        // reconciliation runs only when the node is being inserted or the
                        // remembered value differs, so unchanged nodes are not updated again.
                        int i3 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier modifierMaterialize = ModifierFactory.materialize(scrollModifier, composer);
                        ComposeNodeSetter composeNodeSetter = ComposeNodeHolder.Constructor;
                        // While inserting, a node is created with the holder's constructor;
                        // otherwise the node already at this position is reused and only its
                        // values are set.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(composeNodeSetter);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.setNodeValue(rowLayout, ComposeNodeHolder.SetMeasurePolicy, composer);
                        ComposerHelper.setNodeValue(localMap, ComposeNodeHolder.SetLocalMap, composer);
                        ComposerKey composerKey = ComposeNodeHolder.SetCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                            ComposeRuntime.reconcileNode(i3, composer, i3, composerKey);
                        }
                        ComposerHelper.setNodeValue(modifierMaterialize, ComposeNodeHolder.SetModifier, composer);
                        composer.startReplaceableGroup(-394698735);
                        List listChildrenOf = childrenOf(dataItem);
                        // Flattens all sections into one list. For example, sections with 3 and 2
                        // rows give 5 rows, one under another.
                        ArrayList arrayList = new ArrayList();
                        for (DataItem section : (Iterable<DataItem>) listChildrenOf) {
                            IterableUtils.addAll(childrenOf(section), arrayList);
                        }
                        // Rows are walked by index over the flattened list; a ListNode with no
                        // rows yields an empty scrolling container.
                        int size = arrayList.size();
                        int index = 0;
                        while (index < size) {
                            Object next = arrayList.get(index);
                            index++;
                            DataItem row = (DataItem) next;
                            // Each flattened entry becomes its own node with a column policy, so
                            // its cells are stacked top to bottom, and these columns sit next to
                            // each other in the outer row.
                            ColumnLayout columnLayout = ColumnPolicy.columnLayout(Arrangement.top, topAlignment, composer, 0);
                            int i4 = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                            Modifier modifierMaterialize2 = ModifierFactory.materialize(companion, composer);
                            ComposeNodeSetter composeNodeSetter2 = ComposeNodeHolder.Constructor;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(composeNodeSetter2);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelper.setNodeValue(columnLayout, ComposeNodeHolder.SetMeasurePolicy, composer);
                            ComposerHelper.setNodeValue(localMap2, ComposeNodeHolder.SetLocalMap, composer);
                            ComposerKey composerKey2 = ComposeNodeHolder.SetCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                                ComposeRuntime.reconcileNode(i4, composer, i4, composerKey2);
                            }
                            ComposerHelper.setNodeValue(modifierMaterialize2, ComposeNodeHolder.SetModifier, composer);
                            composer.startReplaceableGroup(-826530844);
                            for (DataItem cell : (List<DataItem>) childrenOf(row)) {
                                TaskItemNode taskItemNode;
                                // Only TaskItemNode cells can be marked; any other cell type
                                // counts as unchecked.
                                if (cell instanceof TaskItemNode) {
                                    taskItemNode = (TaskItemNode) cell;
                                } else {
                                    taskItemNode = null;
                                }
                                // A checked task item gets the fixed background and any other cell
                                // an unspecified color; every cell gets a border of width 1 and
                                // its content from a ComposableBlock built from the cell and 1.
                                SurfaceCompose.show(null, null, taskItemNode != null && taskItemNode.checked ? ColorUtils.colorOf(4294309365L) : ColorCompanion.unspecified, 0L, 0.0f, 0.0f, CloseUtils.border(1, ColorUtils.colorOf(4293190884L)), ComposeBuilder.composableLambda(-1739990600, new ComposableBlock(cell, 1, (byte) 0), composer), composer, 14155776, 59);
                            }
                            // Closes the cell group, then the column node; throughout this file
                            // end(false) pairs with startReplaceableGroup and end(true) with
                            // startNode.
                            composer.end(false);
                            composer.end(true);
                        }
                        // Closes, in reverse order of opening, the rows group, the outer node and
                        // the branch group.
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                    } else if (!(dataItem instanceof EmptyNode) && !(dataItem instanceof HiddenNode)) {
                        composer.startReplaceableGroup(334542673);
                        // Any other node type is treated as a plain container: each child is
                        // rendered in order by a recursive call with no changed flags.
                        Iterator it = childrenOf(dataItem).iterator();
                        while (it.hasNext()) {
                            renderNode((DataItem) it.next(), composer, 0);
                        }
                        composer.end(false);
                    } else {
                        // Empty and hidden nodes draw nothing but still open and close a group, so
                        // the group structure has the same shape across branches.
                        composer.startReplaceableGroup(2089000468);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceableGroup(2088955373);
                    // The same spacing of 8 is used between items in the outer column, the rows
                    // and the inner columns.
                    float f = 8;
                    // Checkbox and spacer nodes build an outer row spaced by 8, and each child
                    // becomes a column inside it.
                    RowLayout rowLayout = RowPolicy.rowLayout(Arrangement.spacedBy(f), startAlignment, composer, 6);
                    int i3 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier modifierMaterialize = ModifierFactory.materialize(companion, composer);
                    ComposeNodeSetter composeNodeSetter = ComposeNodeHolder.Constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeSetter);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelper.setNodeValue(rowLayout, ComposeNodeHolder.SetMeasurePolicy, composer);
                    ComposerHelper.setNodeValue(localMap, ComposeNodeHolder.SetLocalMap, composer);
                    ComposerKey composerKey = ComposeNodeHolder.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                        ComposeRuntime.reconcileNode(i3, composer, i3, composerKey);
                    }
                    ComposerHelper.setNodeValue(modifierMaterialize, ComposeNodeHolder.SetModifier, composer);
                    composer.startReplaceableGroup(-1050142848);
                    Iterator it2 = childrenOf(dataItem).iterator();
                    int index = 0;
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        int nextIndex = index + 1;
                        // index turns negative only after more than Integer.MAX_VALUE children,
                        // and iteration then stops with an overflow error.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        DataItem item = (DataItem) next;
                        // For each child: a column spaced by 8 that holds one weighted row spaced
                        // by 8, which in turn holds the child's own children.
                        ColumnLayout columnLayout = ColumnPolicy.columnLayout(Arrangement.spacedBy(f), topAlignment, composer, 6);
                        int i4 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                        Modifier modifierMaterialize2 = ModifierFactory.materialize(companion, composer);
                        ComposeNodeSetter composeNodeSetter2 = ComposeNodeHolder.Constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(composeNodeSetter2);
                        } else {
                            composer.useNode();
                        }
                        // The setter keys are kept in locals because the weighted row below writes
                        // its values with the same keys.
                        ComposerKey setMeasurePolicy = ComposeNodeHolder.SetMeasurePolicy;
                        ComposerHelper.setNodeValue(columnLayout, setMeasurePolicy, composer);
                        ComposerKey setLocalMap = ComposeNodeHolder.SetLocalMap;
                        ComposerHelper.setNodeValue(localMap2, setLocalMap, composer);
                        ComposerKey setCompositeKeyHash = ComposeNodeHolder.SetCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                            ComposeRuntime.reconcileNode(i4, composer, i4, setCompositeKeyHash);
                        }
                        ComposerKey setModifier = ComposeNodeHolder.SetModifier;
                        ComposerHelper.setNodeValue(modifierMaterialize2, setModifier, composer);
                        if (dataItem instanceof SpacerNode) {
                            SpacerNode spacerNode = (SpacerNode) dataItem;
                        }
                        if (!(1.0f > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill set, so the inner column takes the space its parent
                        // grants to weighted children.
                        LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
                        RowLayout rowLayout2 = RowPolicy.rowLayout(Arrangement.spacedBy(f), startAlignment, composer, 6);
                        int i5 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
                        // Unlike the other nodes here, this row's modifier is materialized from
                        // the weight element and not from the plain companion.
                        Modifier modifierMaterialize3 = ModifierFactory.materialize(element, composer);
                        composer.startNode();
                        if (composer.inserting) {
                            // The inner column reuses the node constructor and setter keys captured
                            // for the enclosing row.
                            composer.createNode(composeNodeSetter2);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelper.setNodeValue(rowLayout2, setMeasurePolicy, composer);
                        ComposerHelper.setNodeValue(localMap3, setLocalMap, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i5))) {
                            ComposeRuntime.reconcileNode(i5, composer, i5, setCompositeKeyHash);
                        }
                        ComposerHelper.setNodeValue(modifierMaterialize3, setModifier, composer);
                        composer.startReplaceableGroup(-1960156204);
                        // The child's children, not the child itself, are rendered here, each by a
                        // recursive renderNode call.
                        Iterator it3 = childrenOf(item).iterator();
                        while (it3.hasNext()) {
                            renderNode((DataItem) it3.next(), composer, 0);
                        }
                        composer.end(false);
                        // Closes the inner column first, then the row that holds it.
                        composer.end(true);
                        composer.end(true);
                        index = nextIndex;
                    }
                    // Closes the items group, the outer row node and the branch group opened at
                    // the top of this branch.
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Stores a ComposableBlock with the same node and flags so this node can be recomposed on
        // its own.
        DisposableEffect restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposableBlock(dataItem, i);
        }
    }

    /**
     * Shows a code literal as text on a surface with corners of 8 and a fixed background. The
     * flags work as elsewhere: 4 means changed, 2 means unchanged, and the body is skipped when
     * (i2 & 3) == 2.
     */
    public static final void renderLiteral(final String str, Composer composer, final int i) {
        composer.startRestartGroup(-986773413);
        int i2 = (composer.changed(str) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // The content is a TextContent built from 4 and the string; the padding of 8 applies
            // to every side.
            long background = ColorUtils.colorOf(4294309365L);
            SurfaceCompose.show(null, PaddingUtils.all(8), background, 0L, 0.0f, 0.0f, null, ComposeBuilder.composableLambda(-352688266, new TextContent(4, str), composer), composer, 12583296, 121);
        } else {
            composer.skipToGroupEnd();
        }
        DisposableEffect restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the caller's original flags i and not the computed i2.
            restartScope.block = new TextContent(i, 5, str);
        }
    }

    // Lists the node's children, starting at its first child.
    public static final List childrenOf(DataItem dataItem) {
        // item holds the first child; when there is none, the result is an empty list.
        DataItem item = dataItem.item;
        SwitchFunction1 next = new SwitchFunction1(26);
        // Otherwise the sequence seeded with the first child, whose further elements come from
        // SwitchFunction1(26), is collected into a list, so callers may iterate the result more
        // than once.
        return SequenceUtils.toList(item == null ? EmptySequence.INSTANCE : new FlatMapSequence(1, new ValueSupplier(0, item), next));
    }

    /**
     * Flattens a node's inline content into the builder's text and wraps styled nodes in spans.
     * For example an EmphasisNode over a literal "a", a SpaceNode and a literal "b" appends "a b"
     * inside one bold span.
     */
    public static final void appendNodeText(AnnotatedBuilder annotatedBuilder, DataItem dataItem) {
        StringBuilder sb = annotatedBuilder.text;
        if (dataItem instanceof LiteralNode) {
            // Literal text is appended as it is, with no span.
            sb.append(((LiteralNode) dataItem).literal);
            return;
        }
        if (dataItem instanceof BoldNode) {
            // A BoldNode appends only its own literal, not its children, under a span that sets a
            // fixed color and the default font family; the font weight is left unset.
            long jColorOf = ColorUtils.colorOf(4294111986L);
            FontFamily fontFamily = FontFamilies.defaultFamily;
            int iPushStyle = annotatedBuilder.pushStyle(new SpanStyle(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, jColorOf, null, null, 63455));
            try {
                sb.append(((BoldNode) dataItem).literal);
                return;
            } finally {
                annotatedBuilder.pop(iPushStyle);
            }
        }
        if (dataItem instanceof EmphasisNode) {
            // Emphasis is the case that applies the bold font weight, and it applies it to all of
            // its descendants.
            int iPushStyle2 = annotatedBuilder.pushStyle(new SpanStyle(0L, 0L, FontWeight.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                Iterator it = childrenOf(dataItem).iterator();
                while (it.hasNext()) {
                    appendNodeText(annotatedBuilder, (DataItem) it.next());
                }
                return;
            } finally {
                annotatedBuilder.pop(iPushStyle2);
            }
        }
        if (dataItem instanceof BulletNode) {
            // Bullet content is wrapped in a span carrying LineHeightStyle(1); no marker character
            // is added to the text.
            int iPushStyle3 = annotatedBuilder.pushStyle(new SpanStyle(0L, 0L, null, new LineHeightStyle(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527));
            try {
                Iterator it2 = childrenOf(dataItem).iterator();
                while (it2.hasNext()) {
                    appendNodeText(annotatedBuilder, (DataItem) it2.next());
                }
                return;
            } finally {
                annotatedBuilder.pop(iPushStyle3);
            }
        }
        // Spaces and line breaks become a literal space and a newline in the flattened text.
        if (dataItem instanceof SpaceNode) {
            sb.append(" ");
            return;
        }
        if (dataItem instanceof LineBreakNode) {
            sb.append("\n");
            return;
        }
        // Hidden and empty nodes add no text, and their children are not visited.
        if (dataItem instanceof HiddenNode) {
            return;
        }
        if (dataItem instanceof EmptyNode) {
            return;
        }
        // Any other node adds only its children's text, recursing in order.
        Iterator it3 = childrenOf(dataItem).iterator();
        while (it3.hasNext()) {
            appendNodeText(annotatedBuilder, (DataItem) it3.next());
        }
    }
}
