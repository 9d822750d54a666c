/*
 * Holds integer identifiers for drawable resources as public static final int fields, one per
 * name, with no methods and no mutable state. Callers pass a field's value wherever a drawable id
 * is expected. Fields with a literal initializer are compile-time constants that the compiler
 * copies into calling classes. The many fields declared blank get their single value from the
 * static initializer at the end of the class, so callers read those from this class at run time,
 * and the first such read initializes it. When editing, a new blank field needs a matching
 * assignment in that block, or compilation fails.
 */
package app.resources;

/**
 * Resource ids of drawables.
 */
public final class DrawableIds {

  /**
   * Blank final, assigned 2131165184 in the static block. It is not a constant variable, so
   * callers read its value at run time and cannot use it as a switch case label.
   */
  public static final int abc_ab_share_pack_mtrl_alpha;

  /**
   * Initialized with a literal, so every class compiled against it embeds 2131165185 directly. A
   * changed number reaches those classes only after they are recompiled.
   */
  public static final int abc_action_bar_item_background_material = 2131165185;

  /**
   * This field and the three after it are blank finals that take 2131165186 through 2131165188 in
   * the static block. They sit before the literal 2131165189 on abc_btn_check_to_on_mtrl_000.
   */
  public static final int abc_btn_borderless_material;

  public static final int abc_btn_check_material;

  public static final int abc_btn_check_material_anim;

  /**
   * Literal and blank fields alternate through this part of the class. Which form a field uses
   * changes how callers bind to it, but not its value order, which still rises one step per field.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165189;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131165190;

  public static final int abc_btn_colored_material;

  public static final int abc_btn_default_mtrl_shape;

  public static final int abc_btn_radio_material;

  public static final int abc_btn_radio_material_anim;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165195;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165196;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165197;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165198;

  /**
   * These three blank finals are assigned 2131165199, 2131165200 and 2131165201, filling the range
   * up to the literal 2131165202 that follows.
   */
  public static final int abc_cab_background_internal_bg;

  public static final int abc_cab_background_top_material;

  public static final int abc_cab_background_top_mtrl_alpha;

  public static final int abc_control_background_material = 2131165202;

  public static final int abc_dialog_material_background;

  public static final int abc_edit_text_material;

  public static final int abc_ic_ab_back_material = 2131165205;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165206;

  public static final int abc_ic_clear_material = 2131165207;

  /**
   * Blank, assigned 2131165208. The literal 2131165209 on the next field continues the same run.
   */
  public static final int abc_ic_commit_search_api_mtrl_alpha;

  public static final int abc_ic_go_search_api_material = 2131165209;

  public static final int abc_ic_menu_copy_mtrl_am_alpha;

  public static final int abc_ic_menu_cut_mtrl_alpha;

  public static final int abc_ic_menu_overflow_material = 2131165212;

  public static final int abc_ic_menu_paste_mtrl_am_alpha;

  public static final int abc_ic_menu_selectall_mtrl_alpha;

  public static final int abc_ic_menu_share_mtrl_alpha;

  public static final int abc_ic_search_api_material = 2131165216;

  public static final int abc_ic_star_black_16dp = 2131165217;

  public static final int abc_ic_star_black_36dp = 2131165218;

  public static final int abc_ic_star_black_48dp = 2131165219;

  public static final int abc_ic_star_half_black_16dp = 2131165220;

  public static final int abc_ic_star_half_black_36dp = 2131165221;

  public static final int abc_ic_star_half_black_48dp = 2131165222;

  public static final int abc_ic_voice_search_api_material = 2131165223;

  public static final int abc_item_background_holo_dark = 2131165224;

  public static final int abc_item_background_holo_light = 2131165225;

  public static final int abc_list_divider_material = 2131165226;

  public static final int abc_list_divider_mtrl_alpha;

  public static final int abc_list_focused_holo = 2131165228;

  public static final int abc_list_longpressed_holo = 2131165229;

  public static final int abc_list_pressed_holo_dark = 2131165230;

  public static final int abc_list_pressed_holo_light = 2131165231;

  public static final int abc_list_selector_background_transition_holo_dark = 2131165232;

  public static final int abc_list_selector_background_transition_holo_light = 2131165233;

  public static final int abc_list_selector_disabled_holo_dark = 2131165234;

  public static final int abc_list_selector_disabled_holo_light = 2131165235;

  public static final int abc_list_selector_holo_dark = 2131165236;

  public static final int abc_list_selector_holo_light = 2131165237;

  /**
   * This field begins a run of five blank finals, assigned 2131165238 through 2131165242 in the
   * static block.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult;

  public static final int abc_popup_background_mtrl_mult;

  public static final int abc_ratingbar_indicator_material;

  public static final int abc_ratingbar_material;

  public static final int abc_ratingbar_small_material;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;

  public static final int abc_scrubber_track_mtrl_alpha = 2131165247;

  /**
   * This field begins the longest stretch of blank finals. Apart from the literal
   * abc_tab_indicator_mtrl_alpha at 2131165256, each field down to abc_textfield_search_material
   * is assigned in the static block, ending at 2131165268.
   */
  public static final int abc_seekbar_thumb_material;

  public static final int abc_seekbar_tick_mark_material;

  public static final int abc_seekbar_track_material;

  public static final int abc_spinner_mtrl_am_alpha;

  public static final int abc_spinner_textfield_background_material;

  public static final int abc_switch_thumb_material;

  public static final int abc_switch_track_mtrl_alpha;

  public static final int abc_tab_indicator_material;

  public static final int abc_tab_indicator_mtrl_alpha = 2131165256;

  public static final int abc_text_cursor_material;

  public static final int abc_text_select_handle_left_mtrl_dark;

  public static final int abc_text_select_handle_left_mtrl_light;

  public static final int abc_text_select_handle_middle_mtrl_dark;

  public static final int abc_text_select_handle_middle_mtrl_light;

  public static final int abc_text_select_handle_right_mtrl_dark;

  public static final int abc_text_select_handle_right_mtrl_light;

  public static final int abc_textfield_activated_mtrl_alpha;

  public static final int abc_textfield_default_mtrl_alpha;

  public static final int abc_textfield_search_activated_mtrl_alpha;

  public static final int abc_textfield_search_default_mtrl_alpha;

  public static final int abc_textfield_search_material;

  /**
   * The literal 2131165269 here is followed by 2131165279 on the next field, so the values are not
   * contiguous. Ids should be taken from the field names, never computed by offset from a
   * neighbour.
   */
  public static final int abc_vector_test = 2131165269;

  public static final int btn_checkbox_checked_mtrl = 2131165279;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165280;

  public static final int btn_checkbox_unchecked_mtrl = 2131165281;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165282;

  public static final int btn_radio_off_mtrl = 2131165283;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131165284;

  public static final int btn_radio_on_mtrl = 2131165285;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131165286;

  /**
   * The values jump from 2131165286 to 2131165324 at this point. After that they rise by one per
   * field through 2131165335.
   */
  public static final int notification_action_background = 2131165324;

  public static final int notification_bg = 2131165325;

  public static final int notification_bg_low = 2131165326;

  public static final int notification_bg_low_normal = 2131165327;

  public static final int notification_bg_low_pressed = 2131165328;

  public static final int notification_bg_normal = 2131165329;

  public static final int notification_bg_normal_pressed = 2131165330;

  public static final int notification_icon_background = 2131165331;

  public static final int notification_template_icon_bg = 2131165332;

  public static final int notification_template_icon_low_bg = 2131165333;

  public static final int notification_tile_bg = 2131165334;

  public static final int notify_panel_notification_icon_bg = 2131165335;

  /**
   * The values skip from 2131165335 to 2131165352 for the last two fields, both of which are
   * literal constants.
   */
  public static final int tooltip_frame_dark = 2131165352;

  public static final int tooltip_frame_light = 2131165353;

  static {
    // Runs once, at class initialization. Each blank final declared above receives its only value
    // here, and the compiler rejects any blank final that is missed or assigned twice. During a
    // circular initialization, another class's initializer that reads one of these fields before
    // this block completes sees 0.
    abc_ab_share_pack_mtrl_alpha = 2131165184;
    abc_btn_borderless_material = 2131165186;
    abc_btn_check_material = 2131165187;
    abc_btn_check_material_anim = 2131165188;
    abc_btn_colored_material = 2131165191;
    abc_btn_default_mtrl_shape = 2131165192;
    abc_btn_radio_material = 2131165193;
    abc_btn_radio_material_anim = 2131165194;
    abc_cab_background_internal_bg = 2131165199;
    abc_cab_background_top_material = 2131165200;
    abc_cab_background_top_mtrl_alpha = 2131165201;
    abc_dialog_material_background = 2131165203;
    abc_edit_text_material = 2131165204;
    abc_ic_commit_search_api_mtrl_alpha = 2131165208;
    abc_ic_menu_copy_mtrl_am_alpha = 2131165210;
    abc_ic_menu_cut_mtrl_alpha = 2131165211;
    abc_ic_menu_paste_mtrl_am_alpha = 2131165213;
    abc_ic_menu_selectall_mtrl_alpha = 2131165214;
    abc_ic_menu_share_mtrl_alpha = 2131165215;
    abc_list_divider_mtrl_alpha = 2131165227;
    abc_menu_hardkey_panel_mtrl_mult = 2131165238;
    abc_popup_background_mtrl_mult = 2131165239;
    abc_ratingbar_indicator_material = 2131165240;
    abc_ratingbar_material = 2131165241;
    abc_ratingbar_small_material = 2131165242;
    abc_seekbar_thumb_material = 2131165248;
    abc_seekbar_tick_mark_material = 2131165249;
    abc_seekbar_track_material = 2131165250;
    abc_spinner_mtrl_am_alpha = 2131165251;
    abc_spinner_textfield_background_material = 2131165252;
    abc_switch_thumb_material = 2131165253;
    abc_switch_track_mtrl_alpha = 2131165254;
    abc_tab_indicator_material = 2131165255;
    abc_text_cursor_material = 2131165257;
    abc_text_select_handle_left_mtrl_dark = 2131165258;
    abc_text_select_handle_left_mtrl_light = 2131165259;
    abc_text_select_handle_middle_mtrl_dark = 2131165260;
    abc_text_select_handle_middle_mtrl_light = 2131165261;
    abc_text_select_handle_right_mtrl_dark = 2131165262;
    abc_text_select_handle_right_mtrl_light = 2131165263;
    abc_textfield_activated_mtrl_alpha = 2131165264;
    abc_textfield_default_mtrl_alpha = 2131165265;
    abc_textfield_search_activated_mtrl_alpha = 2131165266;
    abc_textfield_search_default_mtrl_alpha = 2131165267;
    // The final assignment in the block. Since no assignment reads another field, the statements
    // can be reordered without changing any value.
    abc_textfield_search_material = 2131165268;
  }

}
