/*
 * Base for HomeActivity that runs Hilt injection exactly once per instance and manages the
 * saved-state holder. A listener added in the constructor calls inject when the context becomes
 * available. inject casts the component from componentManager to HomeActivity_GeneratedInjector.
 * onCreate takes the SavedStateHandleHolder only under a GeneratedComponentManager Application,
 * and onDestroy clears whatever holder was taken.
 */
package com.cydedor.ui.home;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cydedor.commonui.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
	/**
	 * Published through volatile so readers outside the lock see the fully constructed manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	/**
	 * Once true, later inject calls do nothing, even if the listener fires again.
	 */
	private boolean injected = false;
	private SavedStateHandleHolder retainedComponentManager;

	Hilt_HomeActivity() {
		registerInjectionListener();
	}

	// Members are injected as soon as a context is available.
	private void registerInjectionListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_HomeActivity.this.inject();
			}
		});
	}

	private void initRetainedComponentManager() {
		Application application = getApplication();
		// Returns early with no holder when the Application cannot supply components.
		if (!(application instanceof GeneratedComponentManager)) {
			return;
		}
		this.retainedComponentManager = componentManager().getSavedStateHandleHolder();
		// Only an invalid holder receives the activity's default ViewModel creation extras; a
		// valid one is left as is.
		if (this.retainedComponentManager.isInvalid()) {
			this.retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
		}
	}

	public final ActivityComponentManager componentManager() {
		// First check avoids locking on every call; the second, under the lock, stops two threads
		// from each creating a manager.
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = createActivityComponentManager();
				}
			}
		}
		return this.componentManager;
	}

	protected ActivityComponentManager createActivityComponentManager() {
		return new ActivityComponentManager(this);
	}

	protected void inject() {
		if (!this.injected) {
			this.injected = true;
			((HomeActivity_GeneratedInjector) generatedComponent()).inject((HomeActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Delegates to Hilt's activity factory, passing the superclass factory as the fallback.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initRetainedComponentManager();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Skipped when initRetainedComponentManager returned before assigning the holder.
		if (this.retainedComponentManager != null) {
			this.retainedComponentManager.clear();
		}
	}
}
