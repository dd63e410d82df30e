/*
 * Draws a picker, a button, headers, banners and the root login screen, and holds the colour
 * palette those draws use. OptionPicker fills in a fixed label function and leaves every search,
 * paging and per-option input defaulted, then forwards to OptionPickerContent. OptionPickerContent
 * keeps the expanded flag, the visible-count limit, the pull offset and the loading flag in
 * holders. It renders the closed state through ActionButton and, while expanded, a sheet built
 * around OptionMenuContent. LoginScreen reads session and agent state, resolves the auth mode and
 * back behaviour, attaches effects keyed on session fields and renders themed content from the
 * palette. Each drawing method checks its change bits, then either does its work or calls
 * composer.Y(), and afterwards stores a restart object in the d field of the scope from
 * composer.u() when one exists.
 */
package app.agent2;

import com.alrevik.maas.mobile.R;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class SelectionComponents {
    public static final int zeroValue = 0;
    /**
     * Result of p1.f0_2.d on a long literal; LoginScreen passes it as the first and fifth colours
     * of its scheme.
     */
    public static final long colorText = p1.f0_2.d(4279532904L); // 0xff147d68
    /**
     * LoginScreen passes this at positions 4, 8, 10 and 12 of its colour scheme.
     */
    public static final long colorBorder = p1.f0_2.d(4279776557L); // 0xff18352d
    /**
     * Used as the 14th scheme colour in LoginScreen and as the subtitle or hint text colour in
     * BrandHeader, TitleSubtitleHeader and HintText.
     */
    public static final long colorError = p1.f0_2.d(4284839278L); // 0xff65756e
    /**
     * Appears only once, as the ninth colour of LoginScreen's scheme.
     */
    public static final long colorAccent = p1.f0_2.d(4294375670L); // 0xfff6f8f6
    /**
     * Scheme colours 3, 7 and 13 in LoginScreen, and the background passed by InfoBanner.
     */
    public static final long colorMuted = p1.f0_2.d(4293522670L); // 0xffe9f4ee

    /**
     * Thin front for OptionPickerContent with six inputs. Bit 8 of defaults marks the modifier as
     * defaulted, which then becomes i1.o_2.a, and bit 0x10 marks the header, which then becomes
     * null. All other picker features reach OptionPickerContent as defaults.
     */
    public static final void OptionPicker(String value, List options, String tag, i1.r_2 modifier, t6.e_2 menuHeader,
            t6.c_2 onSelect, w0.r_2 composer, int changed, int defaults) {
        u6.j_2.f("value", value);
        u6.j_2.f("options", options);
        u6.j_2.f("tag", tag);
        u6.j_2.f("onSelect", onSelect);
        composer.f0(-2082063618);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // Each argument owns a three-bit slot: value at 6, options at 0x30, tag at 0x180, modifier
        // at 0xc00, header at 0x6000, onSelect at 0x30000. Bits the caller already set in a slot
        // are kept. Otherwise the slot gets the higher value (for value, 4) when composer.f or
        // composer.h returns true, and the lower value (2) when it returns false.
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(options) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(tag) ? 256 : 128;
        }
        // A defaulted argument gets both bits of its slot (0xc00 here), so its lower bit (0x400)
        // is set just as in the "2" pattern. It therefore never forces the body to run by itself.
        int modifierDefault = defaults & 8;
        i1.r_2 currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        int headerDefault = defaults & 0x10;
        t6.e_2 currentHeader = menuHeader;
        if (headerDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(menuHeader) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onSelect) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the lower bit of each of the six slots, and 74898 is 0x12492 = 2
        // + 16 + 128 + 1024 + 8192 + 65536. The second argument is false only when bit 0 is clear
        // and every slot shows its lower bit. That happens when every check produced the low value
        // or the slot was filled by a default. In every other case the body runs.
        if (composer.V(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (modifierDefault != 0) {
                currentModifier = i1.o_2.a;
            }
            if (headerDefault != 0) {
                currentHeader = null;
            }
            // The label function is built only when composer.Q() returns the sentinel w0.n_2.a,
            // and the new RefreshTask(2) is handed to o0. No input is checked, so nothing here
            // forces a rebuild.
            Object labelSlot = composer.Q();
            if (labelSlot == w0.n_2.a) {
                labelSlot = new RefreshTask(2);
                composer.o0(labelSlot);
            }
            t6.c_2 optionLabel = (t6.c_2) labelSlot;
            // Shifting by 3 moves modifier bits from 0xc00 to 0x6000 and header bits from 0x6000
            // to 0x30000, which are OptionPickerContent's slots for them. The label slot 0xc00 is
            // filled outright. onSelect's 0x30000 bits go unshifted as changed1, because the
            // callee keeps onSelect in its second mask. defaults 32704 is 0x7FC0, flags 0x40
            // through 0x4000. It defaults every input from the search query through optionTrailing
            // but not the header.
            int shifted = dirty << 3;
            OptionPickerContent(value, options, tag, optionLabel, currentModifier, currentHeader, null, null, null, null,
                    false, null, null, null, null, onSelect, composer,
                    dirty & 0xe | 0xc00 | dirty & 0x70 | dirty & 0x380 | 0xe000 & shifted | shifted & 0x70000,
                    dirty & 0x70000, 32704);
        } else {
            composer.Y();
        }
        // The restart receives the resolved modifier and header with the original changed and
        // defaults, so a later run repeats the same default substitution.
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new OptionPickerRestart(value, options, tag, currentModifier, currentHeader, onSelect, changed,
                    defaults);
        }
    }

    /**
     * Full picker. The expanded flag, a visible-count limit starting at pageSize or 10, a pull
     * offset and a loading flag live in holders created through the Q()/sentinel/o0 pattern. The
     * closed state is an ActionButton showing value. While expanded, a sheet shows
     * OptionMenuContent, which receives nearly every local built here. Search and paging are
     * optional: with searchQuery and pageSize both null, every option is visible.
     */
    public static final void OptionPickerContent(String value, List options, String tag, t6.c_2 optionLabel,
            i1.r_2 modifier, t6.e_2 menuHeader, String searchQuery, t6.c_2 onSearchQueryChange, Integer pageSize,
            t6.a_2 onLoadMore, boolean hasMore, t6.c_2 optionSubtitle, t6.c_2 optionEnabled, Integer iconRes,
            t6.c_2 optionTrailing, t6.c_2 onSelect, w0.r_2 composer, int changed, int changed1, int defaults) {
        u6.j_2.f("value", value);
        u6.j_2.f("options", options);
        u6.j_2.f("tag", tag);
        u6.j_2.f("optionLabel", optionLabel);
        u6.j_2.f("onSelect", onSelect);
        composer.f0(321300766);
        int dirty;
        // The first mask holds ten slots three bits apart: value 6, options 0x30, tag 0x180,
        // optionLabel 0xc00, modifier 0x6000, header 0x30000, searchQuery 0x180000,
        // onSearchQueryChange 0xc00000, pageSize 0x6000000, onLoadMore 0x30000000.
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(options) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(tag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(optionLabel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        // Default flags start at 0x20 for the header and double for each later input up to 0x4000
        // for optionTrailing. value, options, tag, optionLabel, modifier and onSelect have no
        // default flag and must always be supplied.
        int headerDefault = defaults & 0x20;
        t6.e_2 header = menuHeader;
        if (headerDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.h(menuHeader) ? 131072 : 65536;
        }
        int queryDefault = defaults & 0x40;
        String query = searchQuery;
        if (queryDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.f(searchQuery) ? 1048576 : 524288;
        }
        int queryChangeDefault = defaults & 0x80;
        t6.c_2 onQueryChange = onSearchQueryChange;
        if (queryChangeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onSearchQueryChange) ? 8388608 : 4194304;
        }
        int pageSizeDefault = defaults & 0x100;
        if (pageSizeDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(pageSize) ? 67108864 : 33554432;
        }
        int loadMoreDefault = defaults & 0x200;
        if (loadMoreDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onLoadMore) ? 536870912 : 268435456;
        }
        int hasMoreDefault = defaults & 0x400;
        // The first mask's ten slots end at bit 30. hasMore and the five inputs after it therefore
        // go into dirty1, using the same layout from 6 up to onSelect at 0x30000.
        int dirty1;
        if (hasMoreDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(hasMore) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int subtitleDefault = defaults & 0x800;
        if (subtitleDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(optionSubtitle) ? 32 : 16;
        }
        int enabledDefault = defaults & 0x1000;
        if (enabledDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(optionEnabled) ? 256 : 128;
        }
        int iconDefault = defaults & 0x2000;
        if (iconDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.f(iconRes) ? 2048 : 1024;
        }
        int trailingDefault = defaults & 0x4000;
        if (trailingDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(optionTrailing) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(onSelect) ? 131072 : 65536;
        }
        Integer currentIconRes;
        Integer currentPageSize;
        t6.a_2 currentLoadMore;
        t6.c_2 currentSubtitle;
        t6.c_2 currentEnabled;
        t6.c_2 currentTrailing;
        // Skipping needs bit 0 clear and every lower slot bit set in both masks. 306783378 is
        // 0x12492492, covering the ten slots of dirty, and 74898 is 0x12492, covering the six
        // slots of dirty1.
        if (composer.V(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            // Defaulted inputs become null, and hasMore becomes false. The current* locals are
            // also assigned on the skip path, so they are always set before the restart below uses
            // them.
            if (headerDefault != 0) {
                header = null;
            }
            if (queryDefault != 0) {
                query = null;
            }
            if (queryChangeDefault != 0) {
                onQueryChange = null;
            }
            if (pageSizeDefault != 0) {
                currentPageSize = null;
            } else {
                currentPageSize = pageSize;
            }
            if (loadMoreDefault != 0) {
                currentLoadMore = null;
            } else {
                currentLoadMore = onLoadMore;
            }
            if (hasMoreDefault != 0) {
                hasMore = false;
            }
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            } else {
                currentSubtitle = optionSubtitle;
            }
            if (enabledDefault != 0) {
                currentEnabled = null;
            } else {
                currentEnabled = optionEnabled;
            }
            if (iconDefault != 0) {
                currentIconRes = null;
            } else {
                currentIconRes = iconRes;
            }
            if (trailingDefault != 0) {
                currentTrailing = null;
            } else {
                currentTrailing = optionTrailing;
            }
            // The expanded flag starts as false. Its value feeds the resets, the effect keys and
            // the branch that shows the sheet.
            Object expandedSlot = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if (expandedSlot == empty) {
                expandedSlot = w0.b_2.u(Boolean.FALSE);
                composer.o0(expandedSlot);
            }
            w0.z0_2 expanded = (w0.z0_2) expandedSlot;
            // The limit is rebuilt when composer.g on the expanded value returns true, or when the
            // query slot equals 1048576. That is the value this method stores when
            // composer.f(searchQuery) returns true. The non-short-circuit | means composer.g is
            // called on every pass.
            boolean expandedChanged = composer.g((Boolean) expanded.getValue());
            int queryBits = dirty & 0x380000;
            boolean resetLimit = expandedChanged | queryBits == 1048576;
            Object limitSlot = composer.Q();
            if (resetLimit || limitSlot == empty) {
                // For example, pageSize 25 gives a starting limit of 25, and a null pageSize gives
                // 10.
                int initialLimit = currentPageSize != null ? currentPageSize.intValue() : 10;
                w0.e1_2 newLimit = new w0.e1_2(initialLimit);
                composer.o0(newLimit);
                limitSlot = newLimit;
            }
            w0.e1_2 limit = (w0.e1_2) limitSlot;
            int visibleCount;
            // With no query and no pageSize, all options are counted: 40 options give 40.
            // Otherwise the count is capped by limit.g(). If that yields 10 with 40 options, 10
            // are visible; with 3 options, 3 are.
            if (query == null && currentPageSize == null) {
                visibleCount = options.size();
            } else {
                visibleCount = Math.min(limit.g(), options.size());
            }
            w.v_2 listState = w.y_2.a(0, 3, composer);
            w0.z0_2 queryState = w0.b_2.x(query, composer);
            w0.z0_2 queryChangeState = w0.b_2.x(onQueryChange, composer);
            // 256 is the value set when composer.f(tag) returned true. The search header is
            // rebuilt only then or on first use.
            boolean tagChanged = (dirty & 0x380) == 256;
            Object searchSlot = composer.Q();
            if (tagChanged || searchSlot == empty) {
                // The search header nests several wrappers around a d0.d0_2. That object receives
                // the tag and the holders from w0.b_2.x, not the raw query and callback, and only
                // a tag change rebuilds this chain.
                d0.d0_2 searchFieldBody = new d0.d0_2(tag, queryChangeState, queryState, 6);
                e1.e_2 searchFieldContent = new e1.e_2(searchFieldBody, true, 2038782512);
                d0.s2_2 searchRow = new d0.s2_2(13, searchFieldContent);
                e1.e_2 searchRowContent = new e1.e_2(searchRow, true, -703201834);
                w0.w0_2 providedSearch = new w0.w0_2(searchRowContent);
                i0.n_2 searchSection = new i0.n_2(6, providedSearch);
                searchSlot = new e1.e_2(searchSection, true, -328108779);
                composer.o0(searchSlot);
            }
            t6.e_2 searchHeader = (t6.e_2) searchSlot;
            Boolean isExpanded = (Boolean) expanded.getValue();
            // ListScrollEffect goes to w0.b_2.g together with the expanded value and the query. It
            // is rebuilt only when composer.f(listState) returns true.
            boolean listStateChanged = composer.f(listState);
            Object scrollResetSlot = composer.Q();
            if (listStateChanged || scrollResetSlot == empty) {
                scrollResetSlot = new ListScrollEffect(listState, null, 1);
                composer.o0(scrollResetSlot);
            }
            w0.b_2.g(isExpanded, query, (t6.e_2) scrollResetSlot, composer);
            w0.z0_2 loadMoreState = w0.b_2.x(currentLoadMore, composer);
            // The offset and loading resets use the same two conditions as the limit. Each calls
            // composer.g on the expanded value itself instead of reusing expandedChanged.
            boolean resetOffset = composer.g((Boolean) expanded.getValue()) | queryBits == 1048576;
            Object offsetSlot = composer.Q();
            if (resetOffset || offsetSlot == empty) {
                offsetSlot = new w0.d1_2(0.0F);
                composer.o0(offsetSlot);
            }
            w0.d1_2 pullOffset = (w0.d1_2) offsetSlot;
            boolean resetLoading = queryBits == 1048576 | composer.g((Boolean) expanded.getValue());
            Object loadingSlot = composer.Q();
            if (resetLoading || loadingSlot == empty) {
                loadingSlot = w0.b_2.u(Boolean.FALSE);
                composer.o0(loadingSlot);
            }
            w0.z0_2 loading = (w0.z0_2) loadingSlot;
            // thresholdPx is u(48) on the object that composer.j returns for i2.u1_2.h.
            // PullToLoadConnection takes it and the animated offset tracks pullOffset.g().
            float thresholdPx = ((e3.c_2) composer.j(i2.u1_2.h)).u(48);
            w0.q2_2 animatedOffset = m.e_2.b(pullOffset.g(), null, composer, 3072, 22);
            // True while some options are hidden or hasMore is set. For example, 10 visible of 40
            // gives true, and 40 of 40 with hasMore false gives false.
            w0.z0_2 canLoadMore = w0.b_2.x(visibleCount < options.size() || hasMore, composer);
            // ShowMoreAction is rebuilt if any of its inputs report a change, including the
            // pageSize slot holding 67108864. That value is set when composer.f(pageSize) returned
            // true.
            boolean showMoreChanged = composer.f(loading) | composer.d(visibleCount) | composer.h(options)
                    | composer.f(limit) | (dirty & 0xe000000) == 67108864 | composer.f(loadMoreState);
            Object showMoreSlot = composer.Q();
            if (showMoreChanged || showMoreSlot == empty) {
                showMoreSlot = new ShowMoreAction(visibleCount, options, currentPageSize, loading, limit, loadMoreState);
                composer.o0(showMoreSlot);
            }
            w0.z0_2 showMoreState = w0.b_2.x((t6.a_2) showMoreSlot, composer);
            boolean thresholdChanged = composer.c(thresholdPx);
            Object connectionSlot = composer.Q();
            // Only a change in thresholdPx rebuilds the connection. Its other arguments are
            // holders, so their values can change without a rebuild.
            if (thresholdChanged || connectionSlot == empty) {
                connectionSlot = new PullToLoadConnection(thresholdPx, canLoadMore, pullOffset, showMoreState, loading);
                composer.o0(connectionSlot);
            }
            PullToLoadConnection connection = (PullToLoadConnection) connectionSlot;
            // OptionListEffect is passed to w0.b_2.i with four keys: the expanded value,
            // visibleCount, the option count and the query.
            Object[] effectKeys = new Object[4];
            effectKeys[0] = (Boolean) expanded.getValue();
            effectKeys[1] = visibleCount;
            effectKeys[2] = options.size();
            effectKeys[3] = query;
            boolean listEffectChanged = composer.f(listState) | composer.d(visibleCount) | composer.f(canLoadMore)
                    | composer.f(showMoreState);
            Object listEffectSlot = composer.Q();
            if (listEffectChanged || listEffectSlot == empty) {
                listEffectSlot = new OptionListEffect(expanded, listState, visibleCount, canLoadMore, showMoreState, null);
                composer.o0(listEffectSlot);
            }
            w0.b_2.i(effectKeys, (t6.e_2) listEffectSlot, composer);
            i1.r_2 taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, tag);
            // The click action is an ExpandedStateAction on the expanded holder with mode 3. It is
            // created once with no inputs checked.
            Object openSlot = composer.Q();
            if (openSlot == empty) {
                openSlot = new ExpandedStateAction(expanded, 3);
                composer.o0(openSlot);
            }
            // dirty & 0xe passes the value slot as is, and 0x6000 fills ActionButton's onClick
            // slot. dirty1 >> 3 moves the iconRes bits from 0xc00 to 0x180, ActionButton's iconRes
            // slot. Defaults 8 makes ActionButton replace the 0 passed for maxLines with 1.
            ActionButton(value, taggedModifier, currentIconRes, 0, (t6.a_2) openSlot, composer,
                    dirty & 0xe | 0x6000 | dirty1 >> 3 & 0x380, 8);
            // Each branch calls e0 with its own key, and both end at the single composer.q(false)
            // below. The sheet gets an ExpandedStateAction with mode 4 as its dismiss action, the
            // p1.r_2.c container colour and an OptionMenuContent.
            if ((Boolean) expanded.getValue()) {
                composer.e0(-1607477582);
                long containerColor = p1.r_2.c;
                s0.u6_2 sheetState = s0.l4_2.f(6, 2, composer);
                Object dismissSlot = composer.Q();
                if (dismissSlot == empty) {
                    dismissSlot = new ExpandedStateAction(expanded, 4);
                    composer.o0(dismissSlot);
                }
                s0.l4_2.a((t6.a_2) dismissSlot, null, sheetState, 0.0F, false, null, containerColor, 0L, 0.0F, 0L, null,
                        null, null,
                        e1.k_2.d(817931717,
                        new OptionMenuContent(query, onQueryChange, tag, value, expanded, searchHeader, connection,
                        listState, visibleCount, optionLabel, options, currentSubtitle, onSelect, currentTrailing,
                        currentEnabled, animatedOffset, currentPageSize, limit, header), composer),
                        composer, 1572870, 3078, 7098);
            } else {
                composer.e0(-1629816988);
            }
            composer.q(false);
        } else {
            // On the skip path the current* locals take the incoming arguments unchanged, and
            // header and query keep what the caller passed. The restart therefore receives the
            // caller's values.
            composer.Y();
            currentPageSize = pageSize;
            currentLoadMore = onLoadMore;
            currentSubtitle = optionSubtitle;
            currentEnabled = optionEnabled;
            currentIconRes = iconRes;
            currentTrailing = optionTrailing;
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new OptionPickerContentRestart(value, options, tag, optionLabel, modifier, header, query,
                    onQueryChange, currentPageSize, currentLoadMore, hasMore, currentSubtitle, currentEnabled,
                    currentIconRes, currentTrailing, onSelect, changed, changed1, defaults);
        }
    }

    /**
     * Button showing value and an optional icon. The slots are value 6, modifier 0x30, iconRes
     * 0x180 (default flag 4, resolved to null) and maxLines 0xc00 (default flag 8, resolved to 1).
     * The onClick slot is 0x6000.
     */
    public static final void ActionButton(String value, i1.r_2 modifier, Integer iconRes, int maxLines,
            t6.a_2 onClick, w0.r_2 composer, int changed, int defaults) {
        u6.j_2.f("value", value);
        u6.j_2.f("onClick", onClick);
        composer.f0(1296006524);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        Integer currentIcon = iconRes;
        if (iconDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(iconRes) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(maxLines) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // 9362 is 0x2492 = 2 + 16 + 128 + 1024 + 8192, the lower bit of each of the five slots.
        // Drawing is skipped only when all five match and bit 0 is clear.
        if (composer.V(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (iconDefault != 0) {
                currentIcon = null;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            // Drawn with the p1.r_2.c container colour, the shape from c0.e_2.a(8) and a border
            // from t5.b_2.a using the B colour of the theme object read via s0.y0_2.a. The content
            // is a d0.g_2 that receives maxLines, the icon and value.
            long containerColor = p1.r_2.c;
            c0.d_2 shape = c0.e_2.a(8);
            o.s_2 border = t5.b_2.a(1, ((s0.x0_2) composer.j(s0.y0_2.a)).B);
            // dirty >> 12 & 0xe moves the onClick slot from 0x6000 down to 6, the first slot of
            // the callee.
            s0.h8_2.c(onClick,
                    androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.t(modifier, 120, 0.0F, 2),
                    48, 0.0F, 2), false, shape, containerColor, 0L, 0.0F, border, null,
                    e1.k_2.d(1532501841, new d0.g_2(maxLines, 4, currentIcon, value), composer), composer,
                    dirty >> 12 & 0xe | 0x6000, 740);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionButtonRestart(value, modifier, currentIcon, maxLines, onClick, changed, defaults);
        }
    }

    /**
     * Row holding an icon, a title and a subtitle. Title bits sit at 6 and subtitle bits at 0x30,
     * and the check (dirty & 0x13) != 18 skips only when both show their lower bit and bit 0 is
     * clear.
     */
    public static final void BrandHeader(String title, String subtitle, w0.r_2 composer, int changed) {
        u6.j_2.f("title", title);
        composer.f0(-409870717);
        int titleDirty;
        if ((changed & 6) == 0) {
            titleDirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            titleDirty = changed;
        }
        int dirty = (changed & 0x30) == 0 ? titleDirty | (composer.f(subtitle) ? 32 : 16) : titleDirty;
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            i1.o_2 base = i1.o_2.a;
            i1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.e(base, 1.0F),
                    0.0F, 24, 1);
            i1.h_2 verticalAlignment = i1.c_2.q;
            // The node setup up to q(true) is the same sequence TitleSubtitleHeader uses. When
            // composer.S is set it calls k(nodeFactory), otherwise r0(). It then applies the
            // policy, the local map, the composite key and the modifier through w0.b_2.y with the
            // h2.j_2 setters.
            u.t_2 rowPolicy = u.s_2.a(u.j_2.g(12), verticalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            w0.o1_2 localMap = composer.l();
            i1.r_2 materializedModifier = i1.a_2.c(rowModifier, composer);
            h2.i_2 nodeFactory = h2.j_2.b;
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            w0.b_2.y(rowPolicy, h2.j_2.f, composer);
            w0.b_2.y(localMap, h2.j_2.e, composer);
            h2.h_2 setCompositeKey = h2.j_2.g;
            // The composite key is written when composer.S is set or when the value from Q()
            // differs from compositeKey.
            if (composer.S || !u6.j_2.b(composer.Q(), compositeKey)) {
                b.n_2.w(compositeKey, composer, compositeKey, setCompositeKey);
            }
            w0.b_2.y(materializedModifier, h2.j_2.d, composer);
            y7.g_2.a(a.a_2.m(R.drawable.alrevik_icon_gray, 0, composer), null,
                    androidx.compose.foundation.layout.d_2.o(base, 60), null, null, 0.0F, composer, 432, 120);
            w2.k_2 titleWeight = w2.k_2.h;
            w0.r2_2 typography = s0.aa.a;
            // The title uses typography field h and text flag 0x180000 with its own slot. The
            // subtitle below uses field k and colorError, and dirty >> 3 moves its bits from 0x30
            // down to 6.
            s0.n9.b(title, null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    ((s0.z9) composer.j(typography)).h, composer, dirty & 0xe | 0x180000, 0, 131006);
            s2.l0_2 subtitleStyle = ((s0.z9) composer.j(typography)).k;
            s0.n9.b(subtitle, null, colorError, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                    dirty >> 3 & 0xe | 0x180, 0, 131066);
            composer.q(true);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            // Same restart class as TitleSubtitleHeader, with 1 instead of 0 as its second
            // argument.
            scope.d = new SectionContent2(changed, 1, title, subtitle);
        }
    }

    /**
     * Root screen. It resolves the auth mode from the session and a mode override, then decides
     * whether the agent prompt or overlay applies and whether back handling is on. It attaches
     * effects keyed on session fields and renders a themed body built with PointsScreenContent,
     * which receives nearly every holder and flag computed here.
     */
    public static final void LoginScreen(ApiClient controller, ClosableRegistry documentStore, w0.r_2 composer,
            int changed) {
        u6.j_2.f("controller", controller);
        composer.f0(971338351);
        // Both arguments are always compared, ignoring any bits in changed. The check (dirty &
        // 0x13) != 18 then decides whether to draw.
        int dirty = changed | (composer.h(controller) ? 4 : 2) | (composer.h(documentStore) ? 32 : 16);
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            w0.z0_2 session = a5.c_2.h(controller.sessionState, composer);
            w0.z0_2 agentState = a5.c_2.h(controller.agentService.state, composer);
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.j(a4.d_2.a);
            // Four holders come from f1.l_2.e, each with an empty key array and an initializer
            // built once as a4.c_2 numbered 17 to 20. They hold the selected tab, the open detail,
            // the saved state key and the mode override.
            Object[] tabKeys = new Object[0];
            Object tabSlot = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if (tabSlot == empty) {
                tabSlot = new a4.c_2(17);
                composer.o0(tabSlot);
            }
            w0.z0_2 selectedTab = (w0.z0_2) f1.l_2.e(tabKeys, (t6.a_2) tabSlot, composer, 48);
            Object[] detailKeys = new Object[0];
            Object detailSlot = composer.Q();
            if (detailSlot == empty) {
                detailSlot = new a4.c_2(18);
                composer.o0(detailSlot);
            }
            w0.z0_2 openDetail = (w0.z0_2) f1.l_2.e(detailKeys, (t6.a_2) detailSlot, composer, 48);
            Object[] stateKeyKeys = new Object[0];
            Object stateKeySlot = composer.Q();
            if (stateKeySlot == empty) {
                stateKeySlot = new a4.c_2(19);
                composer.o0(stateKeySlot);
            }
            w0.z0_2 savedStateKey = (w0.z0_2) f1.l_2.e(stateKeyKeys, (t6.a_2) stateKeySlot, composer, 48);
            Object[] modeKeys = new Object[0];
            Object modeSlot = composer.Q();
            if (modeSlot == empty) {
                modeSlot = new a4.c_2(20);
                composer.o0(modeSlot);
            }
            w0.z0_2 modeOverride = (w0.z0_2) f1.l_2.e(modeKeys, (t6.a_2) modeSlot, composer, 48);
            // Signed-out users always see an auth screen; the password change screen needs a session.
            AuthMode authMode;
            // Signed out: a null or ChangePassword override gives Login, and any other override is
            // kept. Signed in: the override is used as it is, and null there leads to the
            // navigation checks below.
            if (!((MobileState) session.getValue()).isLoggedIn()) {
                authMode = (AuthMode) modeOverride.getValue();
                if (authMode != null) {
                    if (authMode == AuthMode.ChangePassword) {
                        authMode = null;
                    }
                    if (authMode == null) {
                        authMode = AuthMode.Login;
                    }
                } else {
                    authMode = AuthMode.Login;
                }
            } else {
                authMode = (AuthMode) modeOverride.getValue();
            }
            // Requires all of: signed in, no auth mode, no open detail, the agent tab, and
            // chatOpen in the agent state.
            boolean showAgentPrompt = ((MobileState) session.getValue()).isLoggedIn() && authMode == null
                    && (String) openDetail.getValue() == null && (NavTab) selectedTab.getValue() == NavTab.agent
                    && ((SessionState2) agentState.getValue()).chatOpen;
            // The effect is keyed on eight values, including account and credentials. Its c.b_2
            // body is rebuilt on a different set: controller, tab holder, auth mode ordinal (-1
            // for null), detail holder and lifecycle owner.
            Object[] lifecycleKeys = new Object[8];
            lifecycleKeys[0] = controller;
            lifecycleKeys[1] = lifecycleOwner;
            Boolean loggedIn = ((MobileState) session.getValue()).isLoggedIn();
            Object account = ((MobileState) session.getValue()).account;
            Edition sessionCredentials = ((MobileState) session.getValue()).credentials;
            NavTab tab = (NavTab) selectedTab.getValue();
            String detail = (String) openDetail.getValue();
            lifecycleKeys[2] = loggedIn;
            lifecycleKeys[3] = account;
            lifecycleKeys[4] = sessionCredentials;
            lifecycleKeys[5] = tab;
            lifecycleKeys[6] = authMode;
            lifecycleKeys[7] = detail;
            boolean lifecycleChanged = composer.h(controller) | composer.f(selectedTab)
                    | composer.d(authMode == null ? -1 : authMode.ordinal()) | composer.f(openDetail)
                    | composer.h(lifecycleOwner);
            Object lifecycleSlot = composer.Q();
            if (lifecycleChanged || lifecycleSlot == empty) {
                lifecycleSlot = new c.b_2(lifecycleOwner, authMode, controller, selectedTab, openDetail);
                composer.o0(lifecycleSlot);
            }
            w0.b_2.e(lifecycleKeys, (t6.c_2) lifecycleSlot, composer);
            Object snackbarSlot = composer.Q();
            if (snackbarSlot == empty) {
                snackbarSlot = new s0.u7_2();
                composer.o0(snackbarSlot);
            }
            s0.u7_2 snackbarHostState = (s0.u7_2) snackbarSlot;
            String statusMessage = ((MobileState) session.getValue()).notice;
            String statusDetail = ((MobileState) session.getValue()).error;
            // The a0.f_2 message effect is keyed on the session's notice, error and auth mode. It
            // is rebuilt when the auth mode ordinal or the session holder changes.
            boolean messageChanged = composer.d(authMode == null ? -1 : authMode.ordinal()) | composer.f(session);
            Object messageSlot = composer.Q();
            if (messageChanged || messageSlot == empty) {
                messageSlot = new a0.f_2(snackbarHostState, authMode, session, null, 9);
                composer.o0(messageSlot);
            }
            w0.b_2.f(statusMessage, statusDetail, authMode, (t6.e_2) messageSlot, composer);
            Edition credentials = ((MobileState) session.getValue()).credentials;
            String stateKey = AttachmentUi.buildStateKey((MobileState) session.getValue());
            // Both holders start null, are created once, and are passed on to PayloadEffect,
            // LogoutAction and PointsScreenContent.
            Object pendingSlot = composer.Q();
            if (pendingSlot == empty) {
                pendingSlot = w0.b_2.u(null);
                composer.o0(pendingSlot);
            }
            w0.z0_2 pendingResult = (w0.z0_2) pendingSlot;
            Object previousSlot = composer.Q();
            if (previousSlot == empty) {
                previousSlot = w0.b_2.u(null);
                composer.o0(previousSlot);
            }
            w0.z0_2 previousScreen = (w0.z0_2) previousSlot;
            String currentDetail = (String) openDetail.getValue();
            boolean detailChanged = composer.f(openDetail);
            Object detailEffectSlot = composer.Q();
            if (detailChanged || detailEffectSlot == empty) {
                detailEffectSlot = new DetailEffect(openDetail, null, 3);
                composer.o0(detailEffectSlot);
            }
            w0.b_2.h(currentDetail, (t6.e_2) detailEffectSlot, composer);
            // Without an account JSON, payloadId is null. It then keys the payload effect below as
            // null.
            JSONObject profileJson = ((MobileState) session.getValue()).account;
            String payloadId;
            if (profileJson != null) {
                payloadId = ApiUtils.getId(profileJson);
            } else {
                payloadId = null;
            }
            boolean navigateChanged = composer.f(savedStateKey) | composer.f(stateKey) | composer.f(selectedTab)
                    | composer.f(openDetail);
            // The navigate callback is rebuilt when the saved state key holder, the computed
            // stateKey, the tab holder or the detail holder changes.
            Object navigateSlot = composer.Q();
            if (navigateChanged || navigateSlot == empty) {
                navigateSlot = new d0.k0_2(stateKey, savedStateKey, selectedTab, openDetail, 1);
                composer.o0(navigateSlot);
            }
            t6.c_2 onNavigate = (t6.c_2) navigateSlot;
            Object refreshingSlot = composer.Q();
            if (refreshingSlot == empty) {
                refreshingSlot = w0.b_2.u(Boolean.FALSE);
                composer.o0(refreshingSlot);
            }
            w0.z0_2 refreshing = (w0.z0_2) refreshingSlot;
            Object[] resetKeys = new Object[0];
            boolean sessionChanged = composer.f(session);
            Object resetSlot = composer.Q();
            if (sessionChanged || resetSlot == empty) {
                resetSlot = new d0.x_2(session, 27);
                composer.o0(resetSlot);
            }
            // lastReset comes from f1.l_2.e with no keys and an initializer d0.x_2 over the
            // session. That initializer is rebuilt when composer.f(session) returns true.
            w0.f1_2 lastReset = (w0.f1_2) f1.l_2.e(resetKeys, (t6.a_2) resetSlot, composer, 0);
            AuthMode requestedAuthMode = ((MobileState) session.getValue()).authTarget;
            boolean requestChanged = composer.f(session) | composer.f(modeOverride) | composer.h(controller);
            Object requestSlot = composer.Q();
            if (requestChanged || requestSlot == empty) {
                requestSlot = new d0.q1_2(session, controller, modeOverride, null, 6);
                composer.o0(requestSlot);
            }
            // Runs d0.q1_2 keyed on the session's authTarget. It receives the session, the
            // controller and the mode override.
            w0.b_2.h(requestedAuthMode, (t6.e_2) requestSlot, composer);
            Long resetRequestedAt = ((MobileState) session.getValue()).authCompleted;
            boolean resetChanged = composer.f(session) | composer.f(lastReset) | composer.f(modeOverride)
                    | composer.f(openDetail) | composer.f(selectedTab) | composer.f(savedStateKey);
            Object resetEffectSlot = composer.Q();
            if (resetChanged || resetEffectSlot == empty) {
                resetEffectSlot = new ResetEffect(session, lastReset, modeOverride, openDetail, selectedTab,
                        savedStateKey, null);
                composer.o0(resetEffectSlot);
            }
            // ResetEffect is keyed on authCompleted and gets every navigation holder plus
            // lastReset.
            w0.b_2.h(resetRequestedAt, (t6.e_2) resetEffectSlot, composer);
            Object sessionAccount = ((MobileState) session.getValue()).account;
            boolean payloadChanged = composer.f(payloadId) | composer.f(openDetail) | composer.f(savedStateKey)
                    | composer.f(stateKey) | composer.h(controller);
            Object payloadSlot = composer.Q();
            if (payloadChanged || payloadSlot == empty) {
                payloadSlot = new PayloadEffect(payloadId, stateKey, controller, pendingResult, refreshing, openDetail,
                        savedStateKey, null);
                composer.o0(payloadSlot);
            }
            // Keyed on payloadId, credentials and account, so a change in any of the three
            // restarts PayloadEffect.
            w0.b_2.f(payloadId, credentials, sessionAccount, (t6.e_2) payloadSlot, composer);
            // stateHolder is obtained inside a group whose key nests composer.H over credentials,
            // account and payloadId, and the group is closed right after.
            composer.c0(1448377658,
                    composer.H(composer.H(credentials, ((MobileState) session.getValue()).account), payloadId));
            f1.e_2 stateHolder = f1.l_2.f(composer);
            composer.q(false);
            boolean showAgentOverlay;
            // Unlike showAgentPrompt, this does not check whether the user is signed in. It needs
            // no auth mode, no open detail, the agent tab and setupOpen.
            if (authMode == null && (String) openDetail.getValue() == null
                    && (NavTab) selectedTab.getValue() == NavTab.agent
                    && ((SessionState2) agentState.getValue()).setupOpen) {
                showAgentOverlay = true;
            } else {
                showAgentOverlay = false;
            }
            int modeCase;
            if (authMode == null) {
                modeCase = -1;
            } else {
                modeCase = EnumSwitchMaps.$SwitchMap$app$AuthMode[authMode.ordinal()];
            }
            boolean backEnabled;
            // With an auth mode, back is off for switch case 1 or while the session is busy.
            // Without one, back is off only on the home tab with nothing open. For example, signed
            // in on home with no detail gives false, and the agent tab gives true.
            if (modeCase != -1 ? modeCase == 1 || ((MobileState) session.getValue()).busy
                    : !showAgentPrompt && !showAgentOverlay && (String) openDetail.getValue() == null
                    && (NavTab) selectedTab.getValue() == NavTab.home) {
                backEnabled = false;
            } else {
                backEnabled = true;
            }
            boolean backEnabledChanged = composer.g(backEnabled);
            boolean backChanged = composer.d(authMode != null ? authMode.ordinal() : -1) | backEnabledChanged
                    | composer.h(controller) | composer.f(modeOverride) | composer.f(session)
                    | composer.g(showAgentPrompt) | composer.g(showAgentOverlay) | composer.f(openDetail)
                    | composer.f(selectedTab);
            Object backSlot = composer.Q();
            if (backChanged || backSlot == empty) {
                backSlot = new LogoutAction(backEnabled, authMode, controller, showAgentPrompt, showAgentOverlay,
                        session, modeOverride, openDetail, previousScreen, selectedTab);
                composer.o0(backSlot);
            }
            t6.a_2 onBack = (t6.a_2) backSlot;
            // With an auth mode, the handler is enabled for every mode except Login, whatever
            // backEnabled says. Without one, it follows backEnabled.
            h5.g_2.a(authMode != null ? authMode != AuthMode.Login : backEnabled, onBack, composer, 0);
            long surfaceColor = p1.r_2.c;
            long neutralColor = p1.f0_2.d(4285891965L);
            long lightNeutralColor = p1.f0_2.d(4293192678L);
            long mediumNeutralColor = p1.f0_2.d(4289805624L);
            long primary = colorText;
            long muted = colorMuted;
            long border = colorBorder;
            // Scheme positions: colorText at 1 and 5, colorMuted at 3, 7 and 13, colorBorder at 4,
            // 8, 10 and 12, colorAccent at 9, colorError at 14. The three local literals go to 16
            // to 18, and p1.r_2.c fills the rest.
            s0.p3_2.b(s0.y0_2.e(primary, surfaceColor, muted, border, primary, surfaceColor, muted, border, colorAccent,
                    border, surfaceColor, border, muted, colorError, surfaceColor, mediumNeutralColor, neutralColor,
                    lightNeutralColor, surfaceColor, surfaceColor, surfaceColor, surfaceColor, surfaceColor, 867180048,
                    65528), null, null,
                    e1.k_2.d(1638152515,
                    new PointsScreenContent(showAgentPrompt, authMode, onBack, credentials, backEnabled, agentState,
                    session, selectedTab, openDetail, snackbarHostState, modeOverride, controller, payloadId, stateKey,
                    onNavigate, stateHolder, previousScreen, savedStateKey, lastReset, pendingResult, documentStore),
                    composer), composer, 3072);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new d0.b0_2(changed, 5, controller, documentStore);
        }
    }

    /**
     * Sets the agent service active only when all of these hold: signed in according to
     * controller.sessionState, the agent tab selected, no auth mode, no open detail, and the state
     * in lifecycleOwner.g().c at least STARTED. Unlike showAgentPrompt, chatOpen is not checked.
     */
    public static final void updateLoginState(androidx.lifecycle.t_2 lifecycleOwner, AuthMode authMode,
            ApiClient controller, w0.z0_2 selectedTab, w0.z0_2 openDetail) {
        controller.agentService.setActive(((MobileState) controller.sessionState.getValue()).isLoggedIn()
                && (NavTab) selectedTab.getValue() == NavTab.agent && authMode == null
                && (String) openDetail.getValue() == null
                && lifecycleOwner.g().c.compareTo(androidx.lifecycle.o_2.STARTED) >= 0);
    }

    /**
     * Draws text on a colorMuted surface using the shape field c of the theme object read via
     * s0.o6_2.a. The check (dirty & 3) != 2 skips only when the text slot holds 2 and bit 0 is
     * clear.
     */
    public static final void InfoBanner(String text, w0.r_2 composer, int changed) {
        composer.f0(-711708018);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            c0.d_2 shape = ((s0.n6_2) composer.j(s0.o6_2.a)).c;
            e1.e_2 content = e1.k_2.d(-3956397, new TextContentLambda(6, text), composer);
            s0.h8_2.a(null, shape, colorMuted, 0L, 0.0F, 0.0F, null, content, composer, 12583296, 121);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            // Same restart class as HintText; 0 here and 1 there select which of the two is
            // redrawn.
            scope.d = new InfoBannerRestart(changed, 0, text);
        }
    }

    /** A hint line in the muted text colour, e.g. under a settings list. */
    public static final void HintText(String text, w0.r_2 composer, int changed) {
        composer.f0(1190255316);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            // The text uses colorError, typography field l and the text bits as passed, plus the
            // fixed flag 0x180.
            s0.n9.b(text, androidx.compose.foundation.layout.a_2.n(i1.o_2.a, 0.0F, 8, 1), colorError, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).l, composer, dirty & 0xe | 0x180, 0, 131064);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new InfoBannerRestart(changed, 1, text);
        }
    }

    /**
     * Wraps content in NumberFormatUtil.SectionContainer with a fill modifier. Default flags are 1
     * for the modifier (i1.o_2.a), 2 for selected (false) and 4 for onClick (null).
     */
    public static final void ContentSection(i1.r_2 modifier, boolean selected, t6.a_2 onClick, e1.e_2 content,
            w0.r_2 composer, int changed, int defaults) {
        composer.f0(824441495);
        int modifierDefault = defaults & 1;
        int dirty;
        i1.r_2 currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int selectedDefault = defaults & 2;
        if (selectedDefault != 0) {
            dirty |= 0x30;
        } else {
            // The selected and onClick slots are always compared, even when changed already has
            // bits there.
            dirty |= composer.g(selected) ? 32 : 16;
        }
        int clickDefault = defaults & 4;
        t6.a_2 currentOnClick = onClick;
        if (clickDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 1170 is 0x492. content's slot 0xc00 is never computed here, so its bit 0x400 comes only
        // from the caller's changed.
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                currentModifier = i1.o_2.a;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (clickDefault != 0) {
                currentOnClick = null;
            }
            i1.r_2 fillModifier = currentModifier.d(androidx.compose.foundation.layout.d_2.c);
            e1.e_2 wrappedContent = e1.k_2.d(-1242854260, new ContentWrapper(content, 1), composer);
            // dirty >> 3 moves selected from 0x30 down to 6 and onClick from 0x180 to 0x30. 0xc00
            // is added as a fixed value for the wrapped content.
            int shifted = dirty >> 3;
            NumberFormatUtil.SectionContainer(shifted & 0x70 | (shifted & 0xe | 0xc00), wrappedContent, fillModifier,
                    currentOnClick, composer, selected);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new AgentComposeAction(changed, defaults, content, currentModifier, currentOnClick, selected);
        }
    }

    /**
     * Column version of BrandHeader without the icon. Spacing comes from u.j_2.g(6), the title
     * uses typography field f and the subtitle uses field k in colorError. The bit layout and skip
     * check are the same.
     */
    public static final void TitleSubtitleHeader(String title, String subtitle, w0.r_2 composer, int changed) {
        composer.f0(507659490);
        int titleDirty;
        if ((changed & 6) == 0) {
            titleDirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            titleDirty = changed;
        }
        int dirty = (changed & 0x30) == 0 ? titleDirty | (composer.f(subtitle) ? 32 : 16) : titleDirty;
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            u.t_2 columnPolicy = u.s_2.a(u.j_2.g(6), i1.c_2.p, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            w0.o1_2 localMap = composer.l();
            i1.r_2 materializedModifier = i1.a_2.c(i1.o_2.a, composer);
            h2.i_2 nodeFactory = h2.j_2.b;
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            w0.b_2.y(columnPolicy, h2.j_2.f, composer);
            w0.b_2.y(localMap, h2.j_2.e, composer);
            h2.h_2 setCompositeKey = h2.j_2.g;
            if (composer.S || !u6.j_2.b(composer.Q(), compositeKey)) {
                b.n_2.w(compositeKey, composer, compositeKey, setCompositeKey);
            }
            w0.b_2.y(materializedModifier, h2.j_2.d, composer);
            w0.r2_2 typography = s0.aa.a;
            s2.l0_2 titleStyle = ((s0.z9) composer.j(typography)).f;
            s0.n9.b(title, null, 0L, 0L, w2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty & 0xe | 0x180000, 0, 131006);
            s2.l0_2 subtitleStyle = ((s0.z9) composer.j(typography)).k;
            s0.n9.b(subtitle, null, colorError, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                    dirty >> 3 & 0xe | 0x180, 0, 131066);
            composer.q(true);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SectionContent2(changed, 0, title, subtitle);
        }
    }

    /**
     * Places content via ContentWrapper mode 2 inside s0.o_2.m, using the colour value s0.o_2.z
     * returns for p1.r_2.c. There is no dirty mask: the check (changed & 3) != 2 reads the
     * caller's bits directly.
     */
    public static final void ScaffoldContent(e1.e_2 content, w0.r_2 composer, int changed) {
        composer.f0(-466447129);
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            s0.o_2.m(null, null, s0.o_2.z(p1.r_2.c, composer), null, null,
                    e1.k_2.d(1503926259, new ContentWrapper(content, 2), composer), composer, 196608, 27);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeSlotLambda(content, changed, 1);
        }
    }
}
