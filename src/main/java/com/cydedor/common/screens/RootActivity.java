package com.cydedor.common.screens;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's view-based activities; of these, the current app starts the support chat
 * ({@code ui.acivities.DaldarioChatActivity}).
 */
public class RootActivity extends AppCompatActivity {
}
