package com.daldario.cloud.integration;

public final class R {
  private R() {}

  public static final class string {
    public static int api_activeassist_cancelled = 0x7f13007f;
    public static int api_activeassist_message = 0x7f130080;
    public static int api_activeassist_prompt = 0x7f130081;
    public static int api_activeassist_reboot = 0x7f130082;
    public static int api_chat_and_conjuction = 0x7f130083;
    public static int api_chat_are_typing = 0x7f130084;
    public static int api_chat_close = 0x7f130085;
    public static int api_chat_disconnected = 0x7f130086;
    public static int api_chat_email = 0x7f130087;
    public static int api_chat_email_transcript = 0x7f130088;
    public static int api_chat_end = 0x7f130089;
    public static int api_chat_ended = 0x7f13008a;
    public static int api_chat_is_typing = 0x7f13008b;
    public static int api_chat_minimize = 0x7f13008c;
    public static int api_chat_operator = 0x7f13008d;
    public static int api_chat_operator_ended = 0x7f13008e;
    public static int api_chat_operators_busy = 0x7f13008f;
    public static int api_chat_queue_position = 0x7f130090;
    public static int api_chat_required_error = 0x7f130091;
    public static int api_chat_required_label = 0x7f130092;
    public static int api_chat_send = 0x7f130093;
    public static int api_chat_send_message = 0x7f130094;
    public static int api_chat_title = 0x7f130095;
    public static int api_chat_unavailable_email = 0x7f130096;
    public static int api_chat_visitor = 0x7f130097;
    public static int api_chat_waiting_for_operator = 0x7f130098;
    public static int api_email_error = 0x7f130099;
    public static int api_email_invalid = 0x7f13009a;
    public static int api_email_transcript = 0x7f13009b;
    public static int api_generic_cancel = 0x7f13009c;
    public static int api_generic_network_failed = 0x7f13009d;
    public static int api_generic_no = 0x7f13009e;
    public static int api_generic_ok = 0x7f13009f;
    public static int api_generic_yes = 0x7f1300a0;
    public static int api_phone_error = 0x7f1300a1;
    public static int api_postchat_emailed = 0x7f1300a2;
    public static int api_postchat_intro = 0x7f1300a3;
    public static int api_postchat_submitted = 0x7f1300a4;
    public static int api_postchat_submitted_and_emailed = 0x7f1300a5;
    public static int api_prechat_intro = 0x7f1300a6;
    public static int api_prechat_language = 0x7f1300a7;
    public static int api_prechat_required = 0x7f1300a8;
    public static int api_prechat_start = 0x7f1300a9;
    public static int api_unavailable_emailed = 0x7f1300aa;
    public static int api_unavailable_intro = 0x7f1300ab;
    public static int api_unavailable_no_operators = 0x7f1300ac;
    public static int api_unavailable_recapture = 0x7f1300ad;
    public static int api_unsecure_message = 0x7f1300ae;
    public static int api_validation_error = 0x7f1300af;
    public static int bc_no_internet_permission = 0x7f1300eb;

    private string() {}
  }
}
