/*
 * Gives activities the application's Dagger component, and throws ClassCastException unless the
 * application is a MozzartApplication.
 */
package com.cydedor;

import androidx.fragment.app.FragmentActivity;

import com.cydedor.internal.ApplicationComponent;

public class InjectableActivity extends FragmentActivity {
	public ApplicationComponent getApplicationComponent() {
		return ((MozzartApplication) getApplication()).getApplicationComponent();
	}
}
