/*
 * Static int fields that give fixed numeric identifiers to named views. These include the dialog
 * buttons yes, no, submit and close, bonus and reward labels, a chart, and the spin, rotate and
 * container views. The class is abstract and has only static fields, so each value is read
 * directly by name. Every value in this class is distinct, so no two names share an identifier.
 */
package com.cydedor;

public abstract class ViewIdHolder {
    public static int close = 2131362014;
    public static int procent = 2131362541;
    public static int dont_want = 2131362082;
    public static int submit = 2131362680;
    public static int bonus_text = 2131361929;
    public static int confirm_cancel_view = 2131362026;
    public static int terms = 2131362704;
    public static int chart = 2131361985;
    public static int here = 2131362238;
    public static int amount = 2131361888;
    public static int betting_label = 2131361927;
    public static int casino_label = 2131361950;
    public static int icon = 2131362257;
    public static int yes = 2131362806;
    public static int no = 2131362460;
    public static int reward_layout = 2131362572;
    public static int switch_bonus = 2131362685;
    public static int container = 2131362031;
    public static int rotate_view = 2131362578;
    public static int inner_container = 2131362271;
    public static int spin = 2131362648;
    public static int txt_bonus_type = 2131362751;
    public static int spinner_layout = 2131362649;
    public static int back_spin = 2131361905;

}
