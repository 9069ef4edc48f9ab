/*
 * Activity that only shows the test_constraint layout and has no state or behavior of its own.
 */
package com.cydedor;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public class TestConstraintActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_constraint);
    }
}
