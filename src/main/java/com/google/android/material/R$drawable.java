package com.google.android.material;

/**
 * The class is abstract and only holds public static int fields, which are read by name. The
 * fields are not final, so they are not constant expressions. A case label such as case
 * R$drawable.mtrl_ic_error will not compile, and any assignment elsewhere changes the value every
 * later reader sees. Within each group below, the names run in alphabetical order and the values
 * climb by exactly one per field. Between groups the values jump, so the numbers cannot be treated
 * as one dense range. A lookup keyed on these values must use exact matches, not offsets from a
 * base.
 */
public abstract class R$drawable {

    // Part 1: 应用栏（ActionBar）基础样式 - 涵盖按钮 (Button)、复选框 (CheckBox)、单选按钮 (RadioButton) 等组件
    public static int abc_ab_share_pack_mtrl_alpha = 2131231139; // “分享”相关资源的透明度版本
    /**
     * Here the values climb by one from 2131231139, so this field is the base plus 1. Code that
     * computes a neighbour by adding to a value only holds while this exact order and spacing stay
     * unchanged.
     */
    public static int abc_action_bar_item_background_material = 2131231140; // 应用栏中图标/菜单选项的 Material Design 背景
    public static int abc_btn_borderless_material = 2131231141; // 无边框按钮的背景
    public static int abc_btn_check_material = 2131231142; // Material Design 风格复选框
    /**
     * The _anim variant sits directly after its static counterpart, 2131231142 then 2131231143.
     * Any pairing of the two by value depends on that adjacency.
     */
    public static int abc_btn_check_material_anim = 2131231143; // 带动画的复选框，状态切换时有流畅过渡效果
    /**
     * The suffixes 000 and 015 are part of the names, and the two values differ by one. The
     * numeric suffix does not match the value gap.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131231144; // 复选框状态动画（开始阶段）
    public static int abc_btn_check_to_on_mtrl_015 = 2131231145; // 复选框状态动画（结束阶段）
    public static int abc_btn_colored_material = 2131231146; // 带有颜色背景的按钮样式
    public static int abc_btn_default_mtrl_shape = 2131231147; // 默认 Material Design 按钮的形状资源文件
    public static int abc_btn_radio_material = 2131231148; // Material Design 风格单选按钮
    public static int abc_btn_radio_material_anim = 2131231149; // 带动画的单选按钮，状态切换时有过渡效果
    public static int abc_btn_radio_to_on_mtrl_000 = 2131231150; // 单选按钮状态动画（开始阶段）
    public static int abc_btn_radio_to_on_mtrl_015 = 2131231151; // 单选按钮状态动画（结束阶段）
    /**
     * The suffixes 00001 and 00012 are part of the names only. The two values are consecutive,
     * 2131231152 and 2131231153.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131231152; // 开关按钮状态动画（开始阶段）
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131231153; // 开关按钮状态动画（结束阶段）
    public static int abc_cab_background_internal_bg = 2131231154; // 上下文操作栏（CAB）内部背景
    public static int abc_cab_background_top_material = 2131231155; // 上下文操作栏顶部的 Material Design 背景
    public static int abc_cab_background_top_mtrl_alpha = 2131231156; // 上下文操作栏顶部背景（带透明效果）
    public static int abc_control_background_material = 2131231157; // 控件背景（如 EditText、按钮）
    public static int abc_dialog_material_background = 2131231158; // Material Design 对话框背景
    public static int abc_edit_text_material = 2131231159; // 文本输入框的 Material Design 样式
    public static int abc_ic_ab_back_material = 2131231160; // 应用栏中“返回”按钮图标
    public static int abc_ic_arrow_drop_right_black_24dp = 2131231161; // 黑色 24dp 向右箭头图标
    public static int abc_ic_clear_material = 2131231162; // “清除”按钮图标
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131231163; // 搜索界面的“回车”或“提交”图标
    public static int abc_ic_go_search_api_material = 2131231164; // 搜索界面中的“转到”按钮图标
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131231165; // 菜单中的“复制”图标
    public static int abc_ic_menu_cut_mtrl_alpha = 2131231166; // 菜单中的“剪切”图标
    public static int abc_ic_menu_overflow_material = 2131231167; // 应用栏中的“更多”菜单图标
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131231168; // 菜单中的“粘贴”图标
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131231169; // 菜单中的“全选”图标
    public static int abc_ic_menu_share_mtrl_alpha = 2131231170; // 菜单中的“分享”图标
    public static int abc_ic_search_api_material = 2131231171; // 搜索界面中的“搜索”按钮图标
    public static int abc_ic_voice_search_api_material = 2131231172; // 语音搜索按钮图标（如麦克风）
    public static int abc_item_background_holo_dark = 2131231173; // 列表项在深色模式下的背景
    public static int abc_item_background_holo_light = 2131231174; // 列表项在浅色模式下的背景
    public static int abc_list_divider_material = 2131231175; // Material Design 风格的列表项分隔线
    public static int abc_list_divider_mtrl_alpha = 2131231176; // 带透明效果的列表项分隔线
    public static int abc_list_focused_holo = 2131231177; // 列表项获得焦点时的高亮显示
    public static int abc_list_longpressed_holo = 2131231178; // 列表项长按时的视觉反馈
    public static int abc_list_pressed_holo_dark = 2131231179; // 深色模式下列表项被按下的效果
    public static int abc_list_pressed_holo_light = 2131231180; // 浅色模式下列表项被按下的效果
    public static int abc_list_selector_background_transition_holo_dark = 2131231181; // 深色模式下列表项选择器的背景过渡效果
    public static int abc_list_selector_background_transition_holo_light = 2131231182; // 浅色模式下列表项选择器的背景过渡效果
    public static int abc_list_selector_disabled_holo_dark = 2131231183; // 深色模式下禁用状态的列表项选择器
    public static int abc_list_selector_disabled_holo_light = 2131231184; // 浅色模式下禁用状态的列表项选择器
    public static int abc_list_selector_holo_dark = 2131231185; // 深色模式下正常状态的列表项选择器
    public static int abc_list_selector_holo_light = 2131231186; // 浅色模式下正常状态的列表项选择器
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131231187; // 菜单中硬件按键面板的 Material Design 风格
    public static int abc_popup_background_mtrl_mult = 2131231188; // 弹出菜单或弹窗的 Material Design 背景
    public static int abc_ratingbar_indicator_material = 2131231189; // 评分条中星星的 Material Design 显示
    public static int abc_ratingbar_material = 2131231190; // 带 Material Design 风格的评分条
    public static int abc_ratingbar_small_material = 2131231191; // 小尺寸的 Material Design 风格评分条
    public static int abc_scrubber_control_off_mtrl_alpha = 2131231192; // 滑块控件关闭状态的 Material Design 风格
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231193; // 滑块控件按下动画的起始状态
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231194; // 滑块控件按下动画的结束状态
    public static int abc_scrubber_primary_mtrl_alpha = 2131231195; // 滑块控件的主要部分（带透明效果）
    public static int abc_scrubber_track_mtrl_alpha = 2131231196; // 滑块控件的轨道（带透明效果）
    public static int abc_seekbar_thumb_material = 2131231197; // Material Design 风格的 SeekBar 滑块
    public static int abc_seekbar_tick_mark_material = 2131231198; // SeekBar 刻度线的 Material Design 样式
    public static int abc_seekbar_track_material = 2131231199; // SeekBar 轨道的 Material Design 样式
    public static int abc_spinner_mtrl_am_alpha = 2131231200; // 下拉选择框（Spinner）的 Material Design 样式
    public static int abc_spinner_textfield_background_material = 2131231201; // 文本框样式 Spinner 的 Material Design 背景
    public static int abc_star_black_48dp = 2131231202; // 48dp 大小的黑色星星图标，用于评分系统
    public static int abc_star_half_black_48dp = 2131231203; // 48dp 大小的半颗星星图标，用于部分评分
    public static int abc_switch_thumb_material = 2131231204; // Material Design 开关滑块（拇指部分）
    public static int abc_switch_track_mtrl_alpha = 2131231205; // Material Design 开关轨道（带透明效果）

    // Part 2: 视图 (View) 组件装饰样式 (Material Design 风格)
    public static int abc_tab_indicator_material = 2131231206; // TabLayout 中选中 Tab 的指示条 Material Design 样式
    /**
     * The previous group ends at 2131231205 and this one starts at 2131231206, so the two groups
     * together form one unbroken run up to 2131231217.
     */
    public static int abc_tab_indicator_mtrl_alpha = 2131231207; // TabLayout 中选中 Tab 的指示条（带透明效果）
    public static int abc_text_cursor_material = 2131231208; // EditText 光标的 Material Design 样式
    public static int abc_text_select_handle_left_mtrl = 2131231209; // 文本选择时左侧拖动手柄的 Material Design 样式
    public static int abc_text_select_handle_middle_mtrl = 2131231210; // 文本选择时中间拖动手柄的 Material Design 样式
    public static int abc_text_select_handle_right_mtrl = 2131231211; // 文本选择时右侧拖动手柄的 Material Design 样式
    public static int abc_textfield_activated_mtrl_alpha = 2131231212; // Material Design 风格的激活状态输入框背景
    public static int abc_textfield_default_mtrl_alpha = 2131231213; // 默认状态下的 Material Design 输入框背景
    public static int abc_textfield_search_activated_mtrl_alpha = 2131231214; // 搜索框激活状态的 Material Design 风格
    public static int abc_textfield_search_default_mtrl_alpha = 2131231215; // 搜索框默认状态的 Material Design 风格
    public static int abc_textfield_search_material = 2131231216; // 搜索框的 Material Design 样式
    /**
     * This is the last value of the unbroken run that began at 2131231139, which makes 79
     * consecutive values.
     */
    public static int abc_vector_test = 2131231217; // 用于测试的矢量图形（vector drawable）

    // Part 3: 可动画矢量图形 (Animated Vector Drawable) 资源 (AVD)
    public static int avd_hide_password = 2131231243; // 动画矢量图形：隐藏密码图标
    /**
     * The run restarts at 2131231243, 26 above the previous field at 2131231217. A range check
     * spanning both groups would also accept the 25 values in between, and none of them is
     * declared here.
     */
    public static int avd_show_password = 2131231244; // 动画矢量图形：显示密码图标

    // Part 4: 复选框与单选按钮
    public static int btn_checkbox_checked_mtrl = 2131231272; // Material Design 风格复选框：选中状态
    /**
     * The values run from 2131231272 to 2131231279 for eight fields with no holes. The four
     * checkbox fields come before the four radio fields, following alphabetical order.
     */
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231273; // Material Design 风格复选框：选中到未选中的动画
    public static int btn_checkbox_unchecked_mtrl = 2131231274; // Material Design 风格复选框：未选中状态
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231275; // Material Design 风格复选框：未选中到选中的动画
    public static int btn_radio_off_mtrl = 2131231276; // Material Design 风格单选按钮：未选中状态
    public static int btn_radio_off_to_on_mtrl_animation = 2131231277; // Material Design 风格单选按钮：未选中到选中的动画
    public static int btn_radio_on_mtrl = 2131231278; // Material Design 风格单选按钮：选中状态
    public static int btn_radio_on_to_off_mtrl_animation = 2131231279; // Material Design 风格单选按钮：选中到未选中的动画

    // Part 5: 其他通用或应用特定的图标和资源
    public static int design_fab_background = 2131231321; // FloatingActionButton (FAB) 的背景
    /**
     * Starting here, consecutive fields are often far apart. For example, 2131231325 is followed
     * by 2131231535, a gap of 210. Neighbouring names therefore say nothing about neighbouring
     * values.
     */
    public static int design_ic_visibility = 2131231322; // 通用可见性图标（例如，可见性开关中的“可见”状态）
    public static int design_ic_visibility_off = 2131231323; // 通用不可见性图标（例如，可见性开关中的“不可见”状态）
    public static int design_password_eye = 2131231324; // 明文/密文切换时显示的眼睛图标
    public static int design_snackbar_background = 2131231325; // Snackbar 的背景
    public static int ic_arrow_back_black_24 = 2131231535; // 24dp 黑色箭头图标，通常用于“返回”操作
    /**
     * The six call fields, 2131231577 to 2131231582, form one consecutive block ordered by name.
     * Each _low field comes right after its counterpart.
     */
    public static int ic_call_answer = 2131231577; // 接听电话图标
    public static int ic_call_answer_low = 2131231578; // 接听电话低分辨率/低优先级图标
    public static int ic_call_answer_video = 2131231579; // 接听视频通话图标
    public static int ic_call_answer_video_low = 2131231580; // 接听视频通话低分辨率/低优先级图标
    public static int ic_call_decline = 2131231581; // 拒绝来电图标
    public static int ic_call_decline_low = 2131231582; // 拒绝来电低分辨率/低优先级图标
    public static int ic_clear_black_24 = 2131231682; // 24dp 黑色清除图标
    public static int ic_clock_black_24dp = 2131231683; // 黑色 24dp 时钟图标
    public static int ic_keyboard_black_24dp = 2131231837; // 黑色 24dp 键盘图标
    /**
     * The three m3_chip fields are consecutive, 2131231871 to 2131231873. The next field jumps by
     * 167 to 2131232040.
     */
    public static int ic_m3_chip_check = 2131231871; // Material Design 3 Chip 风格的选中图标
    public static int ic_m3_chip_checked_circle = 2131231872; // Material Design 3 Chip 风格的选中圆圈图标
    public static int ic_m3_chip_close = 2131231873; // Material Design 3 Chip 风格的关闭图标（用于移除选中项）
    public static int ic_mtrl_checked_circle = 2131232040; // Material Design 风格的选中圆圈图标
    public static int ic_mtrl_chip_checked_black = 2131232041; // Material Design 风格的黑色选中 Chip 图标
    public static int ic_mtrl_chip_checked_circle = 2131232042; // Material Design 风格的带圆圈的 Chip 选中图标
    public static int ic_mtrl_chip_close_circle = 2131232043; // Material Design 风格的带圆圈的 Chip 关闭图标
    public static int ic_search_black_24 = 2131232145; // 黑色 24dp 搜索图标
    public static int indeterminate_static = 2131232255; // 不确定性进度指示器的静态背景或状态
    /**
     * The values from 2131232274 to 2131232284 are consecutive across the m3_ fields. The
     * material_ fields then resume at 2131232289, leaving a gap of 5.
     */
    public static int m3_avd_hide_password = 2131232274; // Material Design 3 风格的动画矢量图形：隐藏密码图标
    public static int m3_avd_show_password = 2131232275; // Material Design 3 风格的动画矢量图形：显示密码图标
    public static int m3_bottom_sheet_drag_handle = 2131232276; // Material Design 3 风格的底部抽屉拖动手柄
    public static int m3_password_eye = 2131232277; // Material Design 3 风格的密码可见性眼睛图标
    public static int m3_popupmenu_background_overlay = 2131232278; // Material Design 3 风格的弹出菜单背景覆盖层
    public static int m3_radiobutton_ripple = 2131232279; // Material Design 3 风格的单选按钮波纹效果
    public static int m3_selection_control_ripple = 2131232280; // Material Design 3 风格的选择控制（复选框、单选按钮）波纹效果
    public static int m3_tabs_background = 2131232281; // Material Design 3 风格的标签页背景
    public static int m3_tabs_line_indicator = 2131232282; // Material Design 3 风格的标签页线性指示器
    public static int m3_tabs_rounded_line_indicator = 2131232283; // Material Design 3 风格的标签页圆角线性指示器
    public static int m3_tabs_transparent_background = 2131232284; // Material Design 3 风格的标签页透明背景
    public static int material_cursor_drawable = 2131232289; // 通用 Material Design 风格的光标 Drawable
    public static int material_ic_calendar_black_24dp = 2131232290; // 黑色 24dp 日历图标
    public static int material_ic_clear_black_24dp = 2131232291; // 黑色 24dp 清除图标
    public static int material_ic_edit_black_24dp = 2131232292; // 黑色 24dp 编辑图标
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232293; // 黑色 24dp 箭头向左图标
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232294; // 黑色 24dp “下一个”箭头图标
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232295; // 黑色 24dp “上一个”箭头图标
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232296; // 黑色 24dp 箭头向右图标
    public static int material_ic_menu_arrow_down_black_24dp = 2131232297; // 黑色 24dp 下拉菜单箭头向下图标
    public static int material_ic_menu_arrow_up_black_24dp = 2131232298; // 黑色 24dp 下拉菜单箭头向上图标
    public static int mtrl_bottomsheet_drag_handle = 2131232337; // Material Design 风格的底部抽屉拖动手柄
    /**
     * All ten mtrl_checkbox_button fields, 2131232338 to 2131232347, are consecutive and sorted by
     * full name. An _icon_ transition therefore does not sit next to its matching button
     * transition. For example, unchecked_checked is 2131232347 while icon_unchecked_checked is
     * 2131232345.
     */
    public static int mtrl_checkbox_button = 2131232338; // Material Design 风格的复选框按钮
    public static int mtrl_checkbox_button_checked_unchecked = 2131232339; // Material Design 风格复选框：选中到未选中动画
    public static int mtrl_checkbox_button_icon = 2131232340; // Material Design 风格复选框：图标
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131232341; // Material Design 风格复选框：选中到不确定状态图标
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131232342; // Material Design 风格复选框：选中到未选中图标
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131232343; // Material Design 风格复选框：不确定到选中图标
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232344; // Material Design 风格复选框：不确定到未选中图标
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131232345; // Material Design 风格复选框：未选中到选中图标
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232346; // Material Design 风格复选框：未选中到不确定图标
    public static int mtrl_checkbox_button_unchecked_checked = 2131232347; // Material Design 风格复选框：未选中到选中按钮
    public static int mtrl_dialog_background = 2131232348; // Material Design 风格的对话框背景
    public static int mtrl_dropdown_arrow = 2131232349; // Material Design 风格的下拉箭头
    public static int mtrl_ic_arrow_drop_down = 2131232350; // Material Design 风格的下拉箭头图标（向下）
    public static int mtrl_ic_arrow_drop_up = 2131232351; // Material Design 风格的下拉箭头图标（向上）
    public static int mtrl_ic_cancel = 2131232352; // Material Design 风格的取消图标
    public static int mtrl_ic_check_mark = 2131232353; // Material Design 风格的对勾图标
    public static int mtrl_ic_checkbox_checked = 2131232354; // Material Design 风格复选框选中状态图标
    public static int mtrl_ic_checkbox_unchecked = 2131232355; // Material Design 风格复选框未选中状态图标
    public static int mtrl_ic_error = 2131232356; // Material Design 风格的错误图标
    public static int mtrl_ic_indeterminate = 2131232357; // Material Design 风格的不确定状态图标
    public static int mtrl_navigation_bar_item_background = 2131232358; // Material Design 风格的底部导航栏项目背景
    public static int mtrl_popupmenu_background = 2131232359; // Material Design 风格的弹出菜单背景
    public static int mtrl_popupmenu_background_overlay = 2131232360; // Material Design 风格的弹出菜单背景覆盖层
    /**
     * The thirteen mtrl_switch_thumb fields run from 2131232361 to 2131232373 together with the
     * track and tab fields, with no holes. Any value from this range identifies exactly one name.
     */
    public static int mtrl_switch_thumb = 2131232361; // Material Design 风格的开关滑块
    public static int mtrl_switch_thumb_checked = 2131232362; // Material Design 风格的开关滑块：选中状态
    public static int mtrl_switch_thumb_checked_pressed = 2131232363; // Material Design 风格的开关滑块：选中按下状态
    public static int mtrl_switch_thumb_checked_unchecked = 2131232364; // Material Design 风格的开关滑块：选中到未选中动画
    public static int mtrl_switch_thumb_pressed = 2131232365; // Material Design 风格的开关滑块：按下状态
    public static int mtrl_switch_thumb_pressed_checked = 2131232366; // Material Design 风格的开关滑块：按下到选中动画
    public static int mtrl_switch_thumb_pressed_unchecked = 2131232367; // Material Design 风格的开关滑块：按下到未选中动画
    public static int mtrl_switch_thumb_unchecked = 2131232368; // Material Design 风格的开关滑块：未选中状态
    public static int mtrl_switch_thumb_unchecked_checked = 2131232369; // Material Design 风格的开关滑块：未选中到选中动画
    public static int mtrl_switch_thumb_unchecked_pressed = 2131232370; // Material Design 风格的开关滑块：未选中按下状态
    public static int mtrl_switch_track = 2131232371; // Material Design 风格的开关轨道
    public static int mtrl_switch_track_decoration = 2131232372; // Material Design 风格的开关轨道装饰
    public static int mtrl_tabs_default_indicator = 2131232373; // Material Design 风格的默认标签页指示器
    /**
     * The next field skips 2131232375. This is the only one-step hole inside the run from
     * 2131232337 to 2131232388.
     */
    public static int navigation_empty_icon = 2131232374; // 导航抽屉的空图标（用于布局占位）
    /**
     * The notification fields are consecutive from 2131232376 to 2131232388. The values follow
     * alphabetical order, not priority order. For example, bg_low, 2131232378, comes before
     * bg_normal, 2131232381.
     */
    public static int notification_action_background = 2131232376; // 通知操作按钮的背景
    public static int notification_bg = 2131232377; // 通知的背景
    public static int notification_bg_low = 2131232378; // 低优先级通知的背景
    public static int notification_bg_low_normal = 2131232379; // 低优先级通知正常状态的背景
    public static int notification_bg_low_pressed = 2131232380; // 低优先级通知按下状态的背景
    public static int notification_bg_normal = 2131232381; // 正常优先级通知的背景
    public static int notification_bg_normal_pressed = 2131232382; // 正常优先级通知按下状态的背景
    public static int notification_icon_background = 2131232383; // 通知图标的背景
    public static int notification_oversize_large_icon_bg = 2131232384; // 大尺寸通知图标的背景
    public static int notification_template_icon_bg = 2131232385; // 通知模板图标的背景
    public static int notification_template_icon_low_bg = 2131232386; // 低优先级通知模板图标的背景
    public static int notification_tile_bg = 2131232387; // 通知磁贴的背景
    public static int notify_panel_notification_icon_bg = 2131232388; // 通知面板中通知图标的背景
    /**
     * This field jumps by 163 from 2131232388 to 2131232551. The two tooltip fields then follow at
     * 2131232554 and 2131232555, leaving a gap of 3 before them.
     */
    public static int test_level_drawable = 2131232551; // 用于测试级别表示的通用 Drawable
    public static int tooltip_frame_dark = 2131232554; // 深色背景下的工具提示框架
    /**
     * The tooltip_frame_dark and tooltip_frame_light fields are adjacent, 2131232554 and
     * 2131232555, with dark first because of alphabetical order.
     */
    public static int tooltip_frame_light = 2131232555; // 浅色背景下的工具提示框架

}
