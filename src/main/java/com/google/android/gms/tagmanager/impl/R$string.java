/*
 * Holds static integer resource IDs for the tag manager preview dialog's button, message and title
 * strings.
 */
package com.google.android.gms.tagmanager.impl;

/**
 * Abstract, so it cannot be instantiated directly; its fields are non-final and can be reassigned.
 */
public abstract class R$string {
    
    // 定义预览对话框中按钮的文本。
    public static int tagmanager_preview_dialog_button = 2131953978;
    // 定义预览对话框中的提示信息或描述文本。
    public static int tagmanager_preview_dialog_message = 2131953979;
    // 定义预览对话框的标题文本。
    public static int tagmanager_preview_dialog_title = 2131953980;
}
