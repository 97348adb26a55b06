/*
 * Maps each colour name to a fixed int, so the rest of the code can pass colours around as these
 * ints. The values form one unbroken run of 108 numbers, 2131296256 to 2131296363, with lower
 * halves 0x0000 to 0x006B. Ninety-eight fields are literal constants. The ten palette fields are
 * blank finals filled by the static block, so their values reach callers only through class
 * initialization. The compiler does not check that the values are distinct: two fields may hold
 * the same number without any error, so the run stays free of gaps and repeats only by hand.
 */
package com.dorvodor.counter.common;

/**
 * Colour resource handles, one per entry. The values run one apart from 2131296256 to 2131296363,
 * with no gaps or repeats. 2131296256 is 0x7F090000, and every value here shares the upper half
 * 0x7F09. That keeps them apart from DrawableResources, whose values start at 0x7F020000. A new
 * entry should keep that upper half and use an unused lower half.
 */
public final class ColorIds {
    /**
     * Fields with an initializer are compile-time constants. The Java compiler copies their values
     * into every class that reads them, so after changing a number here, each caller must be
     * recompiled or it keeps the old value.
     */
    public static final int abc_input_method_navigation_guard = 2131296256;
    /**
     * Values rise by one per line, so this second entry is 2131296256 + 1 = 2131296257.
     */
    public static final int abc_search_url_text_normal = 2131296257;
    public static final int abc_search_url_text_pressed = 2131296258;
    public static final int abc_search_url_text_selected = 2131296259;
    public static final int accent_material_dark = 2131296260;
    public static final int accent_material_light = 2131296261;
    public static final int background_floating_material_dark = 2131296262;
    public static final int background_floating_material_light = 2131296263;
    public static final int background_material_dark = 2131296264;
    public static final int background_material_light = 2131296265;
    /**
     * In each _material_dark and _material_light pair, dark comes first, so the light value is its
     * dark partner's plus one, e.g. 2131296267 = 2131296266 + 1.
     */
    public static final int bright_foreground_disabled_material_dark = 2131296266;
    public static final int bright_foreground_disabled_material_light = 2131296267;
    public static final int bright_foreground_inverse_material_dark = 2131296268;
    public static final int bright_foreground_inverse_material_light = 2131296269;
    public static final int bright_foreground_material_dark = 2131296270;
    public static final int bright_foreground_material_light = 2131296271;
    /**
     * button_material_dark is offset 16 from the base: 2131296272 − 2131296256 = 16, or
     * 0x7F090010.
     */
    public static final int button_material_dark = 2131296272;
    public static final int button_material_light = 2131296273;
    public static final int common_action_bar_splitter = 2131296274;
    /**
     * The dark and light common_signin_btn text entries are not adjacent. The dark ones run from
     * 2131296275 to 2131296278 and the light ones from 2131296280 to 2131296283, with the
     * background entry between them.
     */
    public static final int common_signin_btn_dark_text_default = 2131296275;
    public static final int common_signin_btn_dark_text_disabled = 2131296276;
    public static final int common_signin_btn_dark_text_focused = 2131296277;
    public static final int common_signin_btn_dark_text_pressed = 2131296278;
    public static final int common_signin_btn_default_background = 2131296279;
    public static final int common_signin_btn_light_text_default = 2131296280;
    public static final int common_signin_btn_light_text_disabled = 2131296281;
    public static final int common_signin_btn_light_text_focused = 2131296282;
    public static final int common_signin_btn_light_text_pressed = 2131296283;
    /**
     * count, 2131296284, is offset 28, or 0x7F09001C; the next entry, countShadow, is one higher.
     */
    public static final int count = 2131296284;
    public static final int countShadow = 2131296285;
    public static final int dim_foreground_disabled_material_dark = 2131296286;
    public static final int dim_foreground_disabled_material_light = 2131296287;
    public static final int dim_foreground_material_dark = 2131296288;
    public static final int dim_foreground_material_light = 2131296289;
    public static final int disclosure = 2131296290;
    public static final int highlighted_text_material_dark = 2131296291;
    public static final int highlighted_text_material_light = 2131296292;
    public static final int hint_foreground_material_dark = 2131296293;
    public static final int hint_foreground_material_light = 2131296294;
    /**
     * key sits at offset 39 (2131296295 − 2131296256), so an entry added above it in alphabetical
     * order would still need the next unused number, not a shift of the ones below.
     */
    public static final int key = 2131296295;
    public static final int link_text_material_dark = 2131296296;
    public static final int link_text_material_light = 2131296297;
    public static final int material_blue_grey_800 = 2131296298;
    public static final int material_blue_grey_900 = 2131296299;
    public static final int material_blue_grey_950 = 2131296300;
    public static final int material_deep_teal_200 = 2131296301;
    public static final int material_deep_teal_500 = 2131296302;
    /**
     * name is the last literal before the palette block. Its value 2131296303, plus a palette
     * field's position from 1 to 10, gives that field's value.
     */
    public static final int name = 2131296303;
    /**
     * These ten are blank finals. The static block below must assign each one exactly once, or the
     * class does not compile. Their values, 2131296304 through 2131296313, fill the span between
     * name (2131296303) and primary_dark_material_dark (2131296314).
     */
    public static final int palette_black;
    /**
     * Code in other classes that reads palette_blue triggers the static block first, so it always
     * sees 2131296305 and never the default 0.
     */
    public static final int palette_blue;
    public static final int palette_cyan;
    public static final int palette_green;
    public static final int palette_magenta;
    public static final int palette_orange;
    public static final int palette_red;
    public static final int palette_violet;
    public static final int palette_white;
    public static final int palette_yellow;
    /**
     * Literal numbering resumes here at offset 58, directly after palette_yellow's 2131296313, so
     * the static block's values and these never overlap.
     */
    public static final int primary_dark_material_dark = 2131296314;
    public static final int primary_dark_material_light = 2131296315;
    public static final int primary_material_dark = 2131296316;
    public static final int primary_material_light = 2131296317;
    public static final int primary_text_default_material_dark = 2131296318;
    public static final int primary_text_default_material_light = 2131296319;
    public static final int primary_text_disabled_material_dark = 2131296320;
    public static final int primary_text_disabled_material_light = 2131296321;
    public static final int ripple_material_dark = 2131296322;
    public static final int ripple_material_light = 2131296323;
    /**
     * round is 2131296324, offset 68 or 0x7F090044.
     */
    public static final int round = 2131296324;
    public static final int secondary_text_default_material_dark = 2131296325;
    public static final int secondary_text_default_material_light = 2131296326;
    public static final int secondary_text_disabled_material_dark = 2131296327;
    public static final int secondary_text_disabled_material_light = 2131296328;
    public static final int shadow1 = 2131296329;
    public static final int shadow2 = 2131296330;
    public static final int status = 2131296331;
    public static final int switch_thumb_disabled_material_dark = 2131296332;
    public static final int switch_thumb_disabled_material_light = 2131296333;
    public static final int switch_thumb_normal_material_dark = 2131296334;
    public static final int switch_thumb_normal_material_light = 2131296335;
    /**
     * The wallet entries run from 2131296336 to 2131296348, thirteen values at offsets 80 through
     * 92.
     */
    public static final int wallet_bright_foreground_disabled_holo_light = 2131296336;
    public static final int wallet_bright_foreground_holo_dark = 2131296337;
    public static final int wallet_bright_foreground_holo_light = 2131296338;
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131296339;
    public static final int wallet_dim_foreground_holo_dark = 2131296340;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131296341;
    public static final int wallet_dim_foreground_inverse_holo_dark = 2131296342;
    public static final int wallet_highlighted_text_holo_dark = 2131296343;
    public static final int wallet_highlighted_text_holo_light = 2131296344;
    public static final int wallet_hint_foreground_holo_dark = 2131296345;
    public static final int wallet_hint_foreground_holo_light = 2131296346;
    public static final int wallet_holo_blue_light = 2131296347;
    /**
     * wallet_link_text_light, 2131296348, ends the alphabetical run of 93 entries that starts at
     * 2131296256.
     */
    public static final int wallet_link_text_light = 2131296348;
    /**
     * Numbering continues from wallet_link_text_light (2131296348) rather than following name
     * order. From here on, alphabetical position does not predict the value.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131296349;
    /**
     * Group order, not the name, decides placement from here: this light variant is its dark
     * twin's value plus one, 2131296349 + 1.
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131296350;
    public static final int abc_primary_text_disable_only_material_dark = 2131296351;
    public static final int abc_primary_text_disable_only_material_light = 2131296352;
    public static final int abc_primary_text_material_dark = 2131296353;
    public static final int abc_primary_text_material_light = 2131296354;

    /**
     * The blank lines between groups do not skip numbers; abc_search_url_text follows 2131296354
     * directly.
     */
    public static final int abc_search_url_text = 2131296355;
    public static final int abc_secondary_text_material_dark = 2131296356;
    public static final int abc_secondary_text_material_light = 2131296357;

    public static final int common_signin_btn_text_dark = 2131296358;
    public static final int common_signin_btn_text_light = 2131296359;

    public static final int switch_thumb_material_dark = 2131296360;
    public static final int switch_thumb_material_light = 2131296361;

    public static final int wallet_primary_text_holo_light = 2131296362;
    /**
     * The final entry, 2131296363, is offset 107 (0x6B), so the next free lower half is 0x006C,
     * value 2131296364.
     */
    public static final int wallet_secondary_text_holo_dark = 2131296363;

    // Not compile-time constants; assigned at class initialization.
    static {
        // These assignments are not constant expressions, so the palette fields cannot be used as
        // switch case labels. Callers read them at run time, after this class has been
        // initialized, rather than getting a copy at compile time.
        palette_black = 2131296304;
        // Assigned in field order, each one higher than the previous: palette_black is 2131296304,
        // then 2131296305 here.
        palette_blue = 2131296305;
        palette_cyan = 2131296306;
        palette_green = 2131296307;
        palette_magenta = 2131296308;
        palette_orange = 2131296309;
        palette_red = 2131296310;
        palette_violet = 2131296311;
        palette_white = 2131296312;
        // palette_yellow's 2131296313 is the tenth and last palette value, one below the literal
        // 2131296314 that resumes the run.
        palette_yellow = 2131296313;
    }
}
