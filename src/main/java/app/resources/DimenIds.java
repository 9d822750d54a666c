/*
 * Holds integer identifiers for dimension resources as public static final int fields, one per
 * name, with no methods and no state beyond these numbers. Callers pass a field's value wherever a
 * dimension id is expected, and the class only supplies the number. Most fields get their value in
 * the declaration, which makes each one a compile-time constant that the compiler copies into
 * every class that reads it. A smaller group is declared blank and assigned exactly once in the
 * static initializer at the end. Those are read from this class at run time, and the first read
 * triggers its initialization.
 */
package app.resources;

/**
 * Resource ids of dimensions.
 */
public final class DimenIds {

  /**
   * Because this has a literal initializer, it is a constant variable. A class compiled against it
   * stores 2131099678 in its own bytecode, so changing the number here has no effect on that class
   * until it is recompiled as well.
   */
  public static final int abc_action_bar_content_inset_material = 2131099678;

  public static final int abc_action_bar_content_inset_with_nav = 2131099679;

  public static final int abc_action_bar_default_height_material = 2131099680;

  public static final int abc_action_bar_default_padding_end_material = 2131099681;

  public static final int abc_action_bar_default_padding_start_material = 2131099682;

  public static final int abc_action_bar_elevation_material = 2131099683;

  public static final int abc_action_bar_icon_vertical_padding_material = 2131099684;

  public static final int abc_action_bar_overflow_padding_end_material = 2131099685;

  public static final int abc_action_bar_overflow_padding_start_material = 2131099686;

  /**
   * Declared without a value, so Java requires exactly one assignment to it in the static block
   * below. Leaving that assignment out or adding a second one fails compilation. The value it
   * receives, 2131099687, falls between its literal neighbours 2131099686 and 2131099689.
   */
  public static final int abc_action_bar_stacked_max_height;

  /**
   * Also a blank final, and it takes 2131099688 in the static block. Unlike the literal fields, it
   * is not a constant expression, so it cannot serve as a switch case label or as an annotation
   * element value.
   */
  public static final int abc_action_bar_stacked_tab_max_width;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099689;

  public static final int abc_action_bar_subtitle_top_margin_material = 2131099690;

  public static final int abc_action_button_min_height_material = 2131099691;

  public static final int abc_action_button_min_width_material = 2131099692;

  public static final int abc_action_button_min_width_overflow_material = 2131099693;

  public static final int abc_alert_dialog_button_bar_height = 2131099694;

  public static final int abc_alert_dialog_button_dimen = 2131099695;

  public static final int abc_button_inset_horizontal_material = 2131099696;

  public static final int abc_button_inset_vertical_material = 2131099697;

  public static final int abc_button_padding_horizontal_material = 2131099698;

  public static final int abc_button_padding_vertical_material = 2131099699;

  /**
   * This field and the next are blank finals assigned 2131099700 and 2131099701. Callers fetch
   * their values from this class at run time instead of embedding them.
   */
  public static final int abc_cascading_menus_min_smallest_width;

  public static final int abc_config_prefDialogWidth;

  public static final int abc_control_corner_material = 2131099702;

  public static final int abc_control_inset_material = 2131099703;

  public static final int abc_control_padding_material = 2131099704;

  public static final int abc_dialog_corner_radius_material = 2131099705;

  public static final int abc_dialog_fixed_height_major = 2131099706;

  public static final int abc_dialog_fixed_height_minor = 2131099707;

  public static final int abc_dialog_fixed_width_major = 2131099708;

  public static final int abc_dialog_fixed_width_minor = 2131099709;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099710;

  public static final int abc_dialog_list_padding_top_no_title = 2131099711;

  public static final int abc_dialog_min_width_major = 2131099712;

  public static final int abc_dialog_min_width_minor = 2131099713;

  public static final int abc_dialog_padding_material = 2131099714;

  public static final int abc_dialog_padding_top_material = 2131099715;

  public static final int abc_dialog_title_divider_material = 2131099716;

  public static final int abc_disabled_alpha_material_dark = 2131099717;

  public static final int abc_disabled_alpha_material_light = 2131099718;

  /**
   * This field and the next receive 2131099719 and 2131099720 in the static block. Those values
   * close the run up to the literal 2131099721 on abc_dropdownitem_text_padding_right.
   */
  public static final int abc_dropdownitem_icon_width;

  public static final int abc_dropdownitem_text_padding_left;

  public static final int abc_dropdownitem_text_padding_right = 2131099721;

  public static final int abc_edit_text_inset_bottom_material = 2131099722;

  public static final int abc_edit_text_inset_horizontal_material = 2131099723;

  public static final int abc_edit_text_inset_top_material = 2131099724;

  public static final int abc_floating_window_z = 2131099725;

  public static final int abc_list_item_height_large_material = 2131099726;

  public static final int abc_list_item_height_material = 2131099727;

  public static final int abc_list_item_height_small_material = 2131099728;

  public static final int abc_list_item_padding_horizontal_material = 2131099729;

  public static final int abc_panel_menu_list_width = 2131099730;

  public static final int abc_progress_bar_height_material = 2131099731;

  /**
   * This blank pair is set to 2131099732 and 2131099733, which fall between 2131099731 above and
   * 2131099734 below.
   */
  public static final int abc_search_view_preferred_height;

  public static final int abc_search_view_preferred_width;

  public static final int abc_seekbar_track_background_height_material = 2131099734;

  public static final int abc_seekbar_track_progress_height_material = 2131099735;

  public static final int abc_select_dialog_padding_start_material = 2131099736;

  public static final int abc_switch_padding = 2131099737;

  public static final int abc_text_size_body_1_material = 2131099738;

  public static final int abc_text_size_body_2_material = 2131099739;

  public static final int abc_text_size_button_material = 2131099740;

  public static final int abc_text_size_caption_material = 2131099741;

  public static final int abc_text_size_display_1_material = 2131099742;

  public static final int abc_text_size_display_2_material = 2131099743;

  public static final int abc_text_size_display_3_material = 2131099744;

  public static final int abc_text_size_display_4_material = 2131099745;

  public static final int abc_text_size_headline_material = 2131099746;

  public static final int abc_text_size_large_material = 2131099747;

  public static final int abc_text_size_medium_material = 2131099748;

  public static final int abc_text_size_menu_header_material = 2131099749;

  public static final int abc_text_size_menu_material = 2131099750;

  public static final int abc_text_size_small_material = 2131099751;

  public static final int abc_text_size_subhead_material = 2131099752;

  public static final int abc_text_size_subtitle_material_toolbar = 2131099753;

  public static final int abc_text_size_title_material = 2131099754;

  public static final int abc_text_size_title_material_toolbar = 2131099755;

  /**
   * The values jump from 2131099755 to 2131099761 here, so the ids do not form one unbroken run.
   * No id can be computed from its neighbour by adding one across such a boundary.
   */
  public static final int compat_button_inset_horizontal_material = 2131099761;

  public static final int compat_button_inset_vertical_material = 2131099762;

  public static final int compat_button_padding_horizontal_material = 2131099763;

  public static final int compat_button_padding_vertical_material = 2131099764;

  public static final int compat_control_corner_material = 2131099765;

  public static final int compat_notification_large_icon_max_height = 2131099766;

  public static final int compat_notification_large_icon_max_width = 2131099767;

  public static final int disabled_alpha_material_dark = 2131099768;

  public static final int disabled_alpha_material_light = 2131099769;

  /**
   * Another jump, from 2131099769 to 2131099773. Code that needs this value must name the field
   * rather than derive it.
   */
  public static final int highlight_alpha_material_colored = 2131099773;

  public static final int highlight_alpha_material_dark = 2131099774;

  public static final int highlight_alpha_material_light = 2131099775;

  public static final int hint_alpha_material_dark = 2131099776;

  public static final int hint_alpha_material_light = 2131099777;

  public static final int hint_pressed_alpha_material_dark = 2131099778;

  public static final int hint_pressed_alpha_material_light = 2131099779;

  /**
   * The values skip from 2131099779 to 2131099783 at this point.
   */
  public static final int notification_action_icon_size = 2131099783;

  public static final int notification_action_text_size = 2131099784;

  public static final int notification_big_circle_margin = 2131099785;

  public static final int notification_content_margin_start = 2131099786;

  public static final int notification_large_icon_height = 2131099787;

  public static final int notification_large_icon_width = 2131099788;

  public static final int notification_main_column_padding_top = 2131099789;

  public static final int notification_media_narrow_margin = 2131099790;

  public static final int notification_right_icon_size = 2131099791;

  public static final int notification_right_side_padding_top = 2131099792;

  public static final int notification_small_icon_background_padding = 2131099793;

  public static final int notification_small_icon_size_as_large = 2131099794;

  public static final int notification_subtext_size = 2131099795;

  public static final int notification_top_pad = 2131099796;

  public static final int notification_top_pad_large_text = 2131099797;

  /**
   * The values skip from 2131099797 to 2131099802 before the tooltip entries.
   */
  public static final int tooltip_corner_radius = 2131099802;

  public static final int tooltip_horizontal_padding = 2131099803;

  public static final int tooltip_margin = 2131099804;

  /**
   * This field and the next are blank finals assigned 2131099805 and 2131099806. The last two
   * fields of the class follow the same pattern.
   */
  public static final int tooltip_precise_anchor_extra_offset;

  public static final int tooltip_precise_anchor_threshold;

  public static final int tooltip_vertical_padding = 2131099807;

  public static final int tooltip_y_offset_non_touch;

  public static final int tooltip_y_offset_touch;

  static {
    // Runs once, when the class is initialized, and gives each of the twelve blank finals declared
    // above its only value. If another class's initializer reads one of these fields during a
    // circular initialization, before this block finishes, it sees the default 0.
    abc_action_bar_stacked_max_height = 2131099687;
    abc_action_bar_stacked_tab_max_width = 2131099688;
    abc_cascading_menus_min_smallest_width = 2131099700;
    abc_config_prefDialogWidth = 2131099701;
    abc_dropdownitem_icon_width = 2131099719;
    abc_dropdownitem_text_padding_left = 2131099720;
    abc_search_view_preferred_height = 2131099732;
    abc_search_view_preferred_width = 2131099733;
    tooltip_precise_anchor_extra_offset = 2131099805;
    tooltip_precise_anchor_threshold = 2131099806;
    tooltip_y_offset_non_touch = 2131099808;
    // None of these assignments reads another field, so their order inside the block does not
    // change any result.
    tooltip_y_offset_touch = 2131099809;
  }

}
