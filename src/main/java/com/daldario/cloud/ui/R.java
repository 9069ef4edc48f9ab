package com.daldario.cloud.ui;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int fade_in_app = 2130771996;
        public static int items_insert = 2130771998;
        public static int progress_bar_indeterminate = 2130772016;
        public static int scale_in = 2130772017;
        public static int scale_out = 2130772018;
        public static int trim_end_interpolator = 2130772023;
        public static int trim_start_interpolator = 2130772024;
    }

    public static final class animator {
        private animator() {
        }

        public static int progress_bar_indeterminate_rotation = 2130837538;
    }

    public static final class attr {
        private attr() {
        }

        public static int alignment = 2130968627;
        public static int autoFill = 2130970060;
        public static int chat_status_broken = 2130968799;
        public static int chat_status_error = 2130968800;
        public static int chat_status_icon_style = 2130968801;
        public static int chat_status_ok = 2130968802;
        public static int chat_status_pending = 2130968803;
        public static int chat_status_sent = 2130968804;
        public static int enable_status_icon = 2130969062;
        public static int enable_status_text = 2130969063;
        public static int enable_timestamp = 2130969064;
        public static int keyboardDrawable = 2130969278;
        public static int riv_border_color = 2130969675;
        public static int riv_border_width = 2130969676;
        public static int riv_corner_radius = 2130969677;
        public static int riv_corner_radius_bottom_left = 2130969678;
        public static int riv_corner_radius_bottom_right = 2130969679;
        public static int riv_corner_radius_top_left = 2130969680;
        public static int riv_corner_radius_top_right = 2130969681;
        public static int riv_mutate_background = 2130969682;
        public static int riv_oval = 2130969683;
        public static int riv_tile_mode = 2130969684;
        public static int riv_tile_mode_x = 2130969685;
        public static int riv_tile_mode_y = 2130969686;
        public static int sendDrawable = 2130969714;
        public static int sendText = 2130969715;
        public static int send_cd = 2130969716;
        public static int timestamp_font = 2130969956;
        public static int timestamp_margin_left = 2130969957;
        public static int timestamp_margin_top = 2130969958;
        public static int timestamp_pattern = 2130969959;
        public static int timestamp_textColor = 2130969960;
        public static int timestamp_textSize = 2130969961;
    }

    public static final class color {
        private color() {
        }

        public static int attachment_file_name_text = 2131099677;
        public static int attachment_file_size_text = 2131099678;
        public static int attachment_icon_background = 2131099679;
        public static int attachment_icon_downloadable_color_filter = 2131099680;
        public static int attachment_layout_background = 2131099681;
        public static int attachment_preview_error_frame = 2131099682;
        public static int attachment_preview_icon_downloadable = 2131099683;
        public static int attachment_preview_icon_retry = 2131099684;
        public static int attachment_preview_layout_background = 2131099685;
        public static int attachment_preview_progress_bar = 2131099686;
        public static int attachment_preview_progress_bar_background = 2131099687;
        public static int autocomplete_background = 2131099688;
        public static int autocomplete_hint = 2131099689;
        public static int autocomplete_input = 2131099690;
        public static int autocomplete_row = 2131099691;
        public static int autocomplete_select = 2131099692;
        public static int autocomplete_stroke = 2131099693;
        public static int bubble_status_error = 2131099730;
        public static int carousel_items_back = 2131100970;
        public static int carousel_items_info_foreground = 2131100971;
        public static int carousel_items_inner_options_foreground = 2131100972;
        public static int chat_back = 2131099741;
        public static int colorAccent = 2131099746;
        public static int colorAccentGray = 2131099747;
        public static int colorPrimary = 2131099752;
        public static int colorPrimaryDark = 2131099753;
        public static int colorSecondary = 2131099754;
        public static int colorTextDark = 2131099755;
        public static int colorTextLight = 2131099756;
        public static int colorTextSecondary = 2131099757;
        public static int colorTextSemiDark = 2131099758;
        public static int dot_color = 2131099821;
        public static int fb_idle_icon_back = 2131099832;
        public static int fb_idle_text_back = 2131099833;
        public static int fb_neg_text = 2131099834;
        public static int fb_pos_text = 2131099835;
        public static int form_field_available = 2131099840;
        public static int form_field_background = 2131099841;
        public static int form_field_hint = 2131099842;
        public static int form_field_main_text = 2131099843;
        public static int form_field_selector = 2131099844;
        public static int form_field_sub_text = 2131099845;
        public static int form_field_text = 2131099846;
        public static int form_field_unavailable = 2131099847;
        public static int form_rating_field_background = 2131099848;
        public static int form_selection_dropdown_background = 2131099849;
        public static int form_selection_dropdown_title_background = 2131099850;
        public static int incoming_back = 2131099873;
        public static int incoming_text = 2131099874;
        public static int main_button_disabled = 2131100331;
        public static int main_button_idle = 2131100332;
        public static int main_button_pressed = 2131100333;
        public static int main_button_text_selector = 2131100334;
        public static int option_idle = 2131100875;
        public static int option_pressed = 2131100876;
        public static int outgoing_back = 2131100877;
        public static int outgoing_text = 2131100878;
        public static int persistent_text_selector = 2131100879;
        public static int send_text = 2131100914;
        public static int snack_back = 2131100919;
        public static int submit_view_idle = 2131100920;
        public static int submit_view_pressed = 2131100921;
        public static int system_message_back = 2131100928;
        public static int user_input_background = 2131100937;
        public static int user_input_divider = 2131100938;
        public static int white = 2131100966;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int attachment_filename_height = 2131166028;
        public static int attachment_filename_text_size = 2131166029;
        public static int attachment_filesize_text_size = 2131166030;
        public static int attachment_layout_margin = 2131166031;
        public static int attachment_layout_padding = 2131166032;
        public static int attachment_layout_padding_double = 2131166033;
        public static int attachment_preview_progress_bar_size = 2131166034;
        public static int attachment_progress_bar_size = 2131166035;
        public static int bottom_menu_item_icon_margin_end = 2131166040;
        public static int bottom_menu_item_icon_size = 2131166041;
        public static int bottom_menu_item_padding = 2131166042;
        public static int bottom_menu_padding = 2131166043;
        public static int bubble_text_size = 2131166046;
        public static int bubble_time_size = 2131166047;
        public static int datestamp_text_size = 2131166064;
        public static int default_icon_margin = 2131166067;
        public static int default_icon_margin_double = 2131166068;
        public static int default_icon_padding = 2131166069;
        public static int default_icon_padding_double = 2131166070;
        public static int dot_height = 2131166121;
        public static int dot_width = 2131166123;
        public static int error_outline_height = 2131166124;
        public static int error_outline_width = 2131166125;
        public static int file_name_text_size = 2131166166;
        public static int form_field_padding = 2131166178;
        public static int form_fields_gap = 2131166179;
        public static int form_option_item_padding = 2131166180;
        public static int form_rating_stars_scale_factor = 2131166181;
        public static int form_selection_cmp_padding = 2131166182;
        public static int main_button_padding_normal = 2131166589;
        public static int main_button_padding_small = 2131166590;
        public static int main_button_side_padding_normal = 2131166591;
        public static int main_button_side_padding_small = 2131166592;
        public static int main_button_text = 2131166593;
        public static int preview_card_dismiss_height = 2131166869;
        public static int preview_card_dismiss_margin_end = 2131166870;
        public static int preview_card_dismiss_margin_top = 2131166871;
        public static int preview_card_dismiss_padding_start = 2131166872;
        public static int preview_card_dismiss_width = 2131166873;
        public static int preview_card_extension_max_width = 2131166874;
        public static int preview_card_file_name_margin_end = 2131166875;
        public static int preview_card_file_name_margin_right = 2131166876;
        public static int preview_card_file_name_margin_start = 2131166877;
        public static int preview_card_file_name_margin_top = 2131166878;
        public static int preview_card_file_name_text_size = 2131166879;
        public static int preview_card_file_size_margin_bottom = 2131166880;
        public static int preview_card_file_size_margin_start = 2131166881;
        public static int preview_card_height = 2131166882;
        public static int preview_card_image_frame_height = 2131166883;
        public static int preview_card_image_frame_width = 2131166884;
        public static int preview_card_image_height = 2131166885;
        public static int preview_card_image_margin_bottom = 2131166886;
        public static int preview_card_image_margin_start = 2131166887;
        public static int preview_card_image_margin_top = 2131166888;
        public static int preview_card_image_width = 2131166889;
        public static int preview_card_margin_end = 2131166890;
        public static int preview_card_margin_start = 2131166891;
        public static int preview_card_margin_top = 2131166892;
        public static int preview_card_name_max_width = 2131166893;
        public static int preview_card_progress_spinner_size = 2131166894;
        public static int preview_card_progress_spinner_track_thickness = 2131166895;
        public static int preview_card_size_height = 2131166896;
        public static int preview_card_size_text_height = 2131166897;
        public static int preview_card_size_text_size = 2131166898;
        public static int preview_card_width = 2131166899;
        public static int send_button_size = 2131166903;
        public static int system_message_text_size = 2131166914;
        public static int text_default_size = 2131166915;
        public static int text_margin = 2131166916;
        public static int typing_indicator_dot_margin_horizontal = 2131166928;
        public static int typing_indicator_dot_margin_vertical = 2131166929;
        public static int typing_indicator_padding_bottom = 2131166930;
        public static int typing_indicator_padding_horizontal = 2131166931;
        public static int typing_indicator_padding_top = 2131166932;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int agent = 2131231218;
        public static int archive_ico = 2131231220;
        public static int attach = 2131231221;
        public static int attach_2 = 2131231222;
        public static int attach_selected = 2131231223;
        public static int attach_selector = 2131231224;
        public static int attachment_background_no_preview = 2131231225;
        public static int attachment_background_with_text = 2131231226;
        public static int attachment_background_wo_text_incoming = 2131231227;
        public static int attachment_background_wo_text_outgoing = 2131231228;
        public static int attachment_icon_background = 2131231229;
        public static int attachment_preview_progress_bar = 2131231230;
        public static int attachment_progress_bar = 2131231231;
        public static int attachment_progress_bar_background = 2131231232;
        public static int attachment_progress_bar_indeterminate = 2131231233;
        public static int attachment_progress_bar_indeterminate_vector = 2131231234;
        public static int attachment_root_background_with_text = 2131231235;
        public static int autocomplete_back = 2131231238;
        public static int autocomplete_background = 2131231239;
        public static int autocomplete_rounded_bottom = 2131231240;
        public static int autocomplete_rounded_top = 2131231241;
        public static int autocomplete_selector = 2131231242;
        public static int baseline_attachment_black_24 = 2131231246;
        public static int baseline_close_black_18 = 2131231247;
        public static int bg = 2131231256;
        public static int bkg_bots = 2131231268;
        public static int bot_avatar = 2131231269;
        public static int broken = 2131231271;
        public static int bubble_incoming = 2131231280;
        public static int bubble_incoming_2 = 2131231281;
        public static int bubble_outgoing = 2131231282;
        public static int c_item_back = 2131231283;
        public static int c_item_option_back = 2131231284;
        public static int call_channel = 2131231285;
        public static int card_background = 2131231287;
        public static int chat_channel = 2131231291;
        public static int circle_shape = 2131231293;
        public static int clock = 2131231294;
        public static int conversation_resume_rectangle = 2131231317;
        public static int default_ico = 2131231320;
        public static int edit_text_border = 2131231354;
        public static int email = 2131231356;
        public static int email_channel = 2131231357;
        public static int error_outline = 2131231361;
        public static int excel_ico = 2131231363;
        public static int fb_neg_icon_back_selector = 2131232568;
        public static int fb_neg_icon_selector = 2131232569;
        public static int fb_neg_text_back_selector = 2131232570;
        public static int fb_pos_icon_back_selector = 2131232571;
        public static int fb_pos_icon_selector = 2131232572;
        public static int fb_pos_text_back_selector = 2131232573;
        public static int feedback_negative_icon = 2131231444;
        public static int feedback_negative_selected_icon = 2131231445;
        public static int feedback_positive_icon = 2131231446;
        public static int feedback_positive_selected_icon = 2131231447;
        public static int file_attachment_icon_audio = 2131231448;
        public static int file_attachment_icon_audio_gray = 2131231449;
        public static int file_attachment_icon_document = 2131231450;
        public static int file_attachment_icon_image = 2131231451;
        public static int file_attachment_icon_image_gray = 2131231452;
        public static int file_attachment_icon_other = 2131231453;
        public static int file_attachment_icon_other_gray = 2131231454;
        public static int file_attachment_icon_pdf = 2131231455;
        public static int file_attachment_icon_pdf_gray = 2131231456;
        public static int file_attachment_icon_play_circle = 2131231457;
        public static int file_attachment_icon_retry = 2131231458;
        public static int file_attachment_icon_video = 2131231459;
        public static int file_attachment_icon_video_gray = 2131231460;
        public static int file_selector_icon_file = 2131231461;
        public static int file_selector_icon_media = 2131231462;
        public static int file_selector_icon_photo = 2131231463;
        public static int file_selector_icon_video = 2131231464;
        public static int form_bg = 2131231467;
        public static int gradient_fade = 2131231485;
        public static int gradient_shade = 2131231487;
        public static int gradient_shade_rev = 2131231488;
        public static int ic_play_circle_outline_black_24dp = 2131232090;
        public static int ic_thumb_down_black_24dp = 2131232189;
        public static int ic_thumb_up_black_24dp = 2131232190;
        public static int image_placeholder = 2131232248;
        public static int incoming_back = 2131232252;
        public static int incoming_persistent_back = 2131232253;
        public static int incoming_text_back = 2131232254;
        public static int keyboard = 2131232262;
        public static int layout_elevated_background = 2131232264;
        public static int main_button_disabled = 2131232285;
        public static int main_button_idle = 2131232286;
        public static int main_button_pressed = 2131232287;
        public static int main_button_selector = 2131232288;
        public static int mic_anim = 2131232301;
        public static int mic_icon = 2131232302;
        public static int mr_chatbot = 2131232320;
        public static int outgoing_back = 2131232390;
        public static int persistent_back_selector = 2131232391;
        public static int persistent_divider = 2131232392;
        public static int picture_ico = 2131232393;
        public static int placeholder = 2131232394;
        public static int recording = 2131232496;
        public static int recording_white = 2131232497;
        public static int rounded_rectangle = 2131232499;
        public static int scrolldown_icon = 2131232501;
        public static int send = 2131232503;
        public static int send_2_disabled = 2131232504;
        public static int send_2_enabled = 2131232505;
        public static int send_2_pressed = 2131232506;
        public static int send_2_selector = 2131232507;
        public static int send_confirm = 2131232508;
        public static int send_error = 2131232509;
        public static int send_error_2 = 2131232510;
        public static int send_selected = 2131232511;
        public static int send_selector = 2131232512;
        public static int send_sent = 2131232513;
        public static int soundani_01 = 2131232519;
        public static int soundani_02 = 2131232520;
        public static int soundani_03 = 2131232521;
        public static int speaker_on = 2131232523;
        public static int speech_mic_selector = 2131232524;
        public static int submit_view_idle = 2131232544;
        public static int submit_view_pressed = 2131232545;
        public static int submit_view_selector = 2131232546;
        public static int system_back = 2131232548;
        public static int typing_drawable = 2131232558;
        public static int user_input_background = 2131232561;
        public static int user_input_background_2 = 2131232562;
        public static int youtube_play = 2131232567;
    }

    public static final class id {
        private id() {
        }

        public static int AlignLTR = 2131361793;
        public static int AlignRTL = 2131361794;
        public static int additional_heading = 2131361874;
        public static int agent_message = 2131361879;
        public static int agent_time = 2131361880;
        public static int agent_typing_indicator_view = 2131361881;
        public static int article_body = 2131362807;
        public static int article_channeling = 2131362808;
        public static int article_progressbar = 2131362809;
        public static int article_title = 2131362810;
        public static int article_webview = 2131362811;
        public static int attachment_root = 2131361898;
        public static int auto_row = 2131361903;
        public static int back_image = 2131361904;
        public static int barrier_bubble_bottom = 2131361909;
        public static int barrier_channel_top = 2131362812;
        public static int barrier_fb_top = 2131362813;
        public static int barrier_icon_bottom = 2131361910;
        public static int barrier_icon_end = 2131361911;
        public static int barrier_icon_start = 2131361912;
        public static int bc_form_additional_heading = 2131361914;
        public static int bc_form_rating = 2131361915;
        public static int bc_form_rating_title = 2131361916;
        public static int bc_form_select_spinner = 2131361917;
        public static int bc_form_selection_label = 2131361918;
        public static int bc_form_text_field = 2131361919;
        public static int bc_form_text_layout = 2131361920;
        public static int c_item_constraint = 2131362814;
        public static int c_item_description = 2131362815;
        public static int c_item_inner_options_text = 2131361941;
        public static int c_item_options_container = 2131362816;
        public static int c_item_text_container = 2131362817;
        public static int c_item_thumb = 2131362818;
        public static int c_item_title = 2131362819;
        public static int cancel_btn = 2131361945;
        public static int carousel_items_view = 2131362820;
        public static int ce_bubble_back = 2131361951;
        public static int ce_bubble_bottom_statusbar = 2131361952;
        public static int ce_bubble_content_chat_text = 2131361953;
        public static int ce_bubble_content_icon = 2131361954;
        public static int ce_bubble_content_text = 2131361955;
        public static int ce_bubble_content_text_view = 2131361956;
        public static int ce_bubble_details_container = 2131361957;
        public static int ce_bubble_details_stub = 2131361958;
        public static int ce_bubble_extra_stub = 2131361959;
        public static int ce_bubble_icon = 2131361960;
        public static int ce_bubble_inner_options = 2131361961;
        public static int ce_bubble_internal_options = 2131361962;
        public static int ce_bubble_readmore_container = 2131361963;
        public static int ce_bubble_readmore_text = 2131361964;
        public static int ce_bubble_status = 2131361965;
        public static int ce_bubble_text_stub = 2131361966;
        public static int ce_bubble_timestamp = 2131361967;
        public static int ce_ex_bubble_container = 2131361968;
        public static int ce_ex_bubble_container2 = 2131361969;
        public static int ce_ex_bubble_content_icon = 2131361970;
        public static int ce_ex_bubble_content_text = 2131361971;
        public static int ce_ex_bubble_inner_options = 2131361972;
        public static int ce_ex_bubble_readmore_text = 2131361973;
        public static int channelIcon = 2131361982;
        public static int channelItemLayout = 2131361983;
        public static int channelName = 2131361984;
        public static int chatRecyclerView = 2131361986;
        public static int chat_element_bubble_view = 2131361987;
        public static int chat_element_extended_bubble_view = 2131361988;
        public static int chat_element_inline_options_view = 2131361989;
        public static int chat_element_options_view = 2131361990;
        public static int chat_text = 2131361991;
        public static int clamp = 2131362005;
        public static int close_view = 2131362821;
        public static int completion_input = 2131362021;
        public static int constrainLayout = 2131362027;
        public static int constraintLayout = 2131362029;
        public static int content = 2131362032;
        public static int contentView = 2131362034;
        public static int conversation_container = 2131362037;
        public static int cr_info_icon = 2131362822;
        public static int cr_info_text = 2131362823;
        public static int custom_button = 2131362046;
        public static int custom_snack_msg = 2131362047;
        public static int custom_views = 2131362048;
        public static int date_separator = 2131362053;
        public static int delivered_status_icon = 2131362061;
        public static int dismissButton = 2131362078;
        public static int divider_left = 2131362080;
        public static int divider_right = 2131362081;
        public static int dot1 = 2131362083;
        public static int dot2 = 2131362084;
        public static int dot3 = 2131362085;
        public static int email_edit = 2131362104;
        public static int email_label = 2131362105;
        public static int error_status_icon = 2131362112;
        public static int fb_container = 2131362824;
        public static int fb_label = 2131362825;
        public static int fb_no = 2131362826;
        public static int fb_yes = 2131362827;
        public static int filePreviewFrame = 2131362173;
        public static int fileToUploadName = 2131362174;
        public static int fileToUploadPreview = 2131362175;
        public static int fileToUploadSize = 2131362176;
        public static int file_extension = 2131362177;
        public static int file_name = 2131362178;
        public static int file_preview_card = 2131362179;
        public static int file_size = 2131362180;
        public static int floating_cmp = 2131362203;
        public static int form_fields_container = 2131362205;
        public static int form_fields_scrollview = 2131362206;
        public static int form_submit_button = 2131362207;
        public static int form_title = 2131362208;
        public static int fragment_conversation_background = 2131362211;
        public static int fragment_conversation_input_view = 2131362212;
        public static int icon = 2131362257;
        public static int id = 2131362260;
        public static int in_progress = 2131362267;
        public static int input_container = 2131362272;
        public static int input_file_upload_view = 2131362273;
        public static int input_media_upload_view = 2131362274;
        public static int input_send_view = 2131362275;
        public static int input_view = 2131362276;
        public static int input_views = 2131362277;
        public static int labelTextView = 2131362290;
        public static int linearLayout3 = 2131362301;
        public static int list = 2131362302;
        public static int menuContainer = 2131362346;
        public static int mirror = 2131362352;
        public static int noAvailableChat = 2131362461;
        public static int ok_btn = 2131362475;
        public static int optionAvailableLabel = 2131362496;
        public static int optionName = 2131362497;
        public static int option_button = 2131362498;
        public static int pending_status_icon = 2131362524;
        public static int persistent_option_button = 2131362528;
        public static int persistent_option_button1 = 2131362529;
        public static int persistent_option_button2 = 2131362530;
        public static int persistent_option_button3 = 2131362531;
        public static int persistent_option_button4 = 2131362532;
        public static int prechat_text = 2131362537;
        public static int previewImageView = 2131362539;
        public static int progress = 2131362542;
        public static int progressBar = 2131362543;
        public static int progress_spinner = 2131362546;
        public static int rating_field = 2131362565;
        public static int repeat = 2131362569;
        public static int scrollDownFb = 2131362598;
        public static int selectionErrorTextView = 2131362619;
        public static int selection_field = 2131362620;
        public static int send_button = 2131362622;
        public static int send_view_container = 2131362623;
        public static int sent_status_icon = 2131362624;
        public static int startNewButton = 2131362667;
        public static int statusbar_status = 2131362674;
        public static int statusbar_timestamp = 2131362675;
        public static int system_message = 2131362686;
        public static int text_input_field = 2131362716;
        public static int timestamp = 2131362727;
        public static int timestamp_status = 2131362728;
        public static int title = 2131362729;
        public static int upload_view = 2131362756;
        public static int user_input_container2 = 2131362759;
        public static int user_input_custom_container = 2131362760;
        public static int user_input_send_view = 2131362761;
        public static int user_message = 2131362762;
        public static int user_time = 2131362763;
        public static int viewholder_local_bubble_container = 2131362776;
        public static int viewholder_local_bubble_message_textview = 2131362777;
        public static int viewholder_remote_bubble_options_recycler = 2131362778;
        public static int webContentView = 2131362789;
        public static int webLoadingView = 2131362790;
    }

    public static final class integer {
        private integer() {
        }

        public static int autocomplete_input_text_size = 2131427331;
        public static int form_main_text_style = 2131427340;
        public static int form_sub_text_style = 2131427341;
    }

    public static final class layout {
        private layout() {
        }

        public static int agent_typing_indicator = 2131558435;
        public static int article_fragment = 2131558685;
        public static int autocomplete_dropdown = 2131558436;
        public static int autocomplete_row = 2131558437;
        public static int autocomplete_view = 2131558438;
        public static int bold_form = 2131558439;
        public static int bot_complete_view = 2131558440;
        public static int bottom_sheet_menu = 2131558441;
        public static int bubble_content_view = 2131558444;
        public static int bubble_local_viewholder = 2131558445;
        public static int c_item_inner_option_view = 2131558446;
        public static int carousel_info_view = 2131558686;
        public static int carousel_item_view = 2131558687;
        public static int channel_item = 2131558447;
        public static int chat_autocomplete_view = 2131558448;
        public static int chat_header_view = 2131558449;
        public static int chat_text_view = 2131558450;
        public static int custom_view = 2131558452;
        public static int divided_system_message_view = 2131558468;
        public static int dummy_feedback_layout = 2131558688;
        public static int email_fragment = 2131558470;
        public static int extended_bubble_content_view = 2131558482;
        public static int file_attachment = 2131558483;
        public static int file_preview_card = 2131558484;
        public static int form_header_cmp = 2131558485;
        public static int form_opt_cmp = 2131558486;
        public static int form_rating_cmp = 2131558487;
        public static int form_select_cmp = 2131558488;
        public static int form_text_cmp = 2131558489;
        public static int fragment_item = 2131558490;
        public static int fragment_item_list = 2131558491;
        public static int fragment_nrconversation = 2131558492;
        public static int fragment_prechat = 2131558493;
        public static int fragment_web_content = 2131558494;
        public static int incoming_quick_options = 2131558528;
        public static int instant_feedback_layout = 2131558689;
        public static int internal_options_container = 2131558529;
        public static int marquee_text = 2131558562;
        public static int menu_item = 2131558580;
        public static int no_available_chat_view = 2131558637;
        public static int preview_attachment = 2131558654;
        public static int progress_item_viewholder = 2131558655;
        public static int progress_spinner_view = 2131558656;
        public static int queue_strip_text = 2131558657;
        public static int remote_options_recycler = 2131558658;
        public static int scroll_button = 2131558659;
        public static int send_view = 2131558664;
        public static int statusbar_view = 2131558669;
        public static int system_message_view = 2131558671;
        public static int unified_bubble_bottom_statusbar = 2131558672;
        public static int unified_bubble_chat_text = 2131558673;
        public static int unified_bubble_content_view = 2131558674;
        public static int unified_bubble_content_view_incoming = 2131558675;
        public static int unified_bubble_content_view_outgoing = 2131558676;
        public static int unified_bubble_details = 2131558677;
        public static int unified_bubble_extra = 2131558678;
        public static int unified_bubble_text = 2131558679;
        public static int user_input_view_holder = 2131558680;
        public static int user_input_viewholder_custom = 2131558681;
        public static int viewholder_persistent_option = 2131558684;
    }

    public static final class string {
        private string() {
        }

        public static int accessibility_agent_typing = 2131951659;
        public static int accessibility_audio_prefix = 2131951660;
        public static int accessibility_document_prefix = 2131951661;
        public static int accessibility_file_prefix = 2131951662;
        public static int accessibility_file_preview = 2131951663;
        public static int accessibility_file_preview_dismiss = 2131951664;
        public static int accessibility_image_prefix = 2131951665;
        public static int accessibility_remove_file = 2131951666;
        public static int accessibility_status_delivered = 2131951667;
        public static int accessibility_status_delivery_error = 2131951668;
        public static int accessibility_status_error = 2131951669;
        public static int accessibility_status_pending = 2131951670;
        public static int accessibility_status_sent = 2131951671;
        public static int accessibility_typing = 2131951672;
        public static int accessibility_upload_status_attach_error = 2131951673;
        public static int accessibility_upload_status_attached = 2131951674;
        public static int accessibility_upload_status_attaching = 2131951675;
        public static int accessibility_video_prefix = 2131951676;
        public static int agent_typing = 2131951711;
        public static int agent_typing_cd = 2131951712;
        public static int api_phone_error = 2131951777;
        public static int api_validation_error = 2131951791;
        public static int app_name = 2131951792;
        public static int article_screen_close = 2131951804;
        public static int async_chat_ended = 2131951808;
        public static int async_chat_reconnect = 2131951809;
        public static int async_chat_start = 2131951810;
        public static int async_chat_unavailable = 2131951811;
        public static int attach_file = 2131951814;
        public static int attach_media = 2131951815;
        public static int attach_photo = 2131951816;
        public static int attach_video = 2131951817;
        public static int avatar_cd = 2131951831;
        public static int broken_element_status = 2131951917;
        public static int camera_permissions_dialog_body = 2131951935;
        public static int camera_permissions_dialog_title = 2131951936;
        public static int cancel = 2131951937;
        public static int chat_canceled_by_user = 2131952052;
        public static int chat_disconnection_error = 2131952053;
        public static int chat_ended_by_operator = 2131952054;
        public static int chat_ended_by_user = 2131952055;
        public static int chat_scroller_cd = 2131952056;
        public static int chat_start_error = 2131952058;
        public static int close_email_form_cd = 2131952091;
        public static int daldario_error_file_missing = 2131954300;
        public static int datestamp_friday = 2131952192;
        public static int datestamp_monday = 2131952193;
        public static int datestamp_saturday = 2131952194;
        public static int datestamp_sunday = 2131952195;
        public static int datestamp_thursday = 2131952196;
        public static int datestamp_today = 2131952197;
        public static int datestamp_tuesday = 2131952198;
        public static int datestamp_wednesday = 2131952199;
        public static int datestamp_yesterday = 2131952200;
        public static int email_hint = 2131952307;
        public static int end_chat = 2131952319;
        public static int end_chat_cd = 2131952320;
        public static int failed_welcome_article_retrieval = 2131952434;
        public static int feedback_no_cd = 2131954301;
        public static int feedback_yes_cd = 2131954302;
        public static int file_upload_title = 2131952459;
        public static int file_uploads_end = 2131952460;
        public static int file_uploads_failed = 2131952461;
        public static int file_uploads_start = 2131952462;
        public static int file_uploads_summary = 2131952463;
        public static int form_selection_empty_option = 2131952498;
        public static int hello_blank_fragment = 2131952583;
        public static int history_element_recovery_error = 2131952594;
        public static int instant_feedback_label = 2131954303;
        public static int instant_feedback_no = 2131954304;
        public static int instant_feedback_yes = 2131954305;
        public static int language_not_available = 2131952737;
        public static int live_chat_accepted = 2131952786;
        public static int live_chat_error = 2131952787;
        public static int live_chat_waiting = 2131952788;
        public static int log_parser_prefix = 2131952810;
        public static int notify_preparing = 2131953253;
        public static int notify_recording = 2131953254;
        public static int ok = 2131953289;
        public static int open_email_transcript_form_cd = 2131953303;
        public static int prechat_start = 2131953510;
        public static int queue_position = 2131953568;
        public static int queue_position_display = 2131953569;
        public static int queue_wait_cancel = 2131953570;
        public static int read_more = 2131953593;
        public static int readout_carouselitem_prefix = 2131954306;
        public static int readout_persistentptions_prefix = 2131954307;
        public static int readout_quickoptions_prefix = 2131954308;
        public static int response_error = 2131953644;
        public static int send = 2131953738;
        public static int send_cd = 2131953741;
        public static int settings = 2131953761;
        public static int type_message_here = 2131954095;
        public static int upload_failure = 2131954128;
        public static int upload_failure_general = 2131954129;
        public static int upload_failure_size_exceeds_limit = 2131954130;
        public static int upload_file_description = 2131954131;
        public static int upload_media_description = 2131954133;
        public static int your_query = 2131954299;
    }

    public static final class style {
        private style() {
        }

        public static int AlertDialogTheme = 2132017154;
        public static int CustomedAutocompleteTextView = 2132017458;
        public static int DialogAnimation = 2132017463;
        public static int FormHintTextAppearance = 2132017501;
        public static int FormHintTextAppearance_small = 2132017502;
        public static int MatchSpinnerStyle = 2132017508;
        public static int MatchSpinnerTheme = 2132017509;
        public static int RatingBar = 2132017552;
        public static int RatingBarStyle = 2132017553;
        public static int article_title = 2132018396;
        public static int chat_textview_status_icon_style = 2132018397;
        public static int form_edit_field = 2132018400;
        public static int incoming_chat_status_icon_style = 2132018401;
        public static int main_button = 2132018402;
        public static int main_button_small = 2132018403;
        public static int persistent_option = 2132018404;
        public static int scrollFloatingButton = 2132018405;
        public static int sendView_basic_style = 2132018406;
        public static int submit_view = 2132018407;
        public static int system_message = 2132018408;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int CarouselView_autoFill = 0;
        public static int ChatTextView_android_text = 3;
        public static int ChatTextView_android_textColor = 2;
        public static int ChatTextView_android_textSize = 0;
        public static int ChatTextView_android_typeface = 1;

        public static int ChatTextView_chat_status_icon_style = 4;
        public static int ChatTextView_enable_timestamp = 5;
        public static int ChatTextView_timestamp_font = 6;
        public static int ChatTextView_timestamp_margin_left = 7;
        public static int ChatTextView_timestamp_margin_top = 8;
        public static int  ChatTextView_timestamp_pattern= 9;
        public static int ChatTextView_timestamp_textColor = 10;
        public static int ChatTextView_timestamp_textSize = 11;

        public static int ContentTextView_android_text = 2;
        public static int ContentTextView_android_textColor = 1;
        public static int ContentTextView_android_textSize = 0;

        public static int FeedbackBaseView_android_textColor = 2;
        public static int FeedbackBaseView_android_textSize = 0;
        public static int FeedbackBaseView_android_typeface = 1;
        public static int RoundedImageView_android_scaleType = 0;
        public static int RoundedImageView_riv_border_color = 1;
        public static int RoundedImageView_riv_border_width = 2;
        public static int RoundedImageView_riv_corner_radius = 3;
        public static int RoundedImageView_riv_corner_radius_bottom_left = 4;
        public static int RoundedImageView_riv_corner_radius_bottom_right = 5;
        public static int RoundedImageView_riv_corner_radius_top_left = 6;
        public static int RoundedImageView_riv_corner_radius_top_right = 7;
        public static int RoundedImageView_riv_mutate_background = 8;
        public static int RoundedImageView_riv_oval = 9;
        public static int RoundedImageView_riv_tile_mode = 10;
        public static int RoundedImageView_riv_tile_mode_x = 11;
        public static int RoundedImageView_riv_tile_mode_y = 12;

        public static int SendView_android_hint = 3;
        public static int SendView_android_text = 2;
        public static int SendView_android_textColor = 1;
        public static int SendView_android_textSize = 0;
        public static int SendView_keyboardDrawable = 4;
        public static int SendView_sendDrawable = 5;
        public static int SendView_sendText = 6;
        public static int SendView_send_cd = 7;

        public static int StatusView_alignment = 4;
        public static int StatusView_android_layout_height = 2;
        public static int StatusView_android_layout_margin = 3;
        public static int StatusView_android_layout_width = 1;
        public static int StatusView_android_typeface = 0;
        public static int StatusView_chat_status_broken = 5;
        public static int StatusView_chat_status_error = 6;
        public static int StatusView_chat_status_icon_style = 7;
        public static int StatusView_chat_status_ok = 8;
        public static int StatusView_chat_status_pending = 9;
        public static int StatusView_chat_status_sent = 10;
        public static int StatusView_enable_status_icon = 11;
        public static int StatusView_enable_status_text = 12;

        public static int[] CarouselView = { 2130970060 };
        public static int[] ChatTextView = {
                16842901, 16842902, 16842904, 16843087, 2130968801, 2130969064, 2130969956, 2130969957, 2130969958, 2130969959, 2130969960, 2130969961
        };
        public static int[] ContentTextView = {
                16842901, 16842904, 16843087
        };
        public static int[] FeedbackBaseView = { 16842901, 16842902, 16842904 };
        public static int[] RoundedImageView = {
                16843037, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686
        };
        public static int[] SendView = {
                16842901, 16842904, 16843087, 16843088, 2130969278, 2130969714, 2130969715, 2130969716
        };
        public static int[] StatusView = {
                16842902, 16842996, 16842997, 16842998, 2130968627, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130969062, 2130969063
        };
    }

    public static final class xml {
        private xml() {
        }

        public static int provider_paths = 2132148225;
    }
}
