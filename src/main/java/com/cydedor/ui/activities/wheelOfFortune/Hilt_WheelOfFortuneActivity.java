/*
 * Base for WheelOfFortuneActivity that hooks Hilt injection into the activity lifecycle. The
 * constructor registers a context-available listener that calls inject. inject asks the lazily
 * built ActivityComponentManager for the component and casts it to
 * WheelOfFortuneActivity_GeneratedInjector to fill the activity's fields. onCreate fetches the
 * SavedStateHandleHolder when the Application is a GeneratedComponentManager, and onDestroy clears
 * it.
 */
package com.cydedor.ui.activities.wheelOfFortune;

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

public abstract class Hilt_WheelOfFortuneActivity extends BaseActivity implements GeneratedComponentManagerHolder {
	/**
	 * volatile so the unlocked null check in componentManager never sees a partly built manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	/**
	 * Guards inject so that a second context-available callback does not inject the fields again.
	 */
	private boolean injected = false;
	private SavedStateHandleHolder retainedComponentManager;

	Hilt_WheelOfFortuneActivity() {
		registerInjectionListener();
	}

	// Members are injected as soon as a context is available.
	private void registerInjectionListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_WheelOfFortuneActivity.this.inject();
			}
		});
	}

	private void initRetainedComponentManager() {
		Application application = getApplication();
		// Without a component-holding Application there is nothing to ask, so the holder stays
		// null and onDestroy skips clear.
		if (!(application instanceof GeneratedComponentManager)) {
			return;
		}
		this.retainedComponentManager = componentManager().getSavedStateHandleHolder();
		if (this.retainedComponentManager.isInvalid()) {
			this.retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
		}
	}

	public final ActivityComponentManager componentManager() {
		// Double-checked locking: only the first caller that finds the field null builds the
		// manager, and later calls skip the lock.
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = createActivityComponentManager();
				}
			}
		}
		return this.componentManager;
	}

	/**
	 * Overridable. componentManager calls it at most once per activity instance.
	 */
	protected ActivityComponentManager createActivityComponentManager() {
		return new ActivityComponentManager(this);
	}

	protected void inject() {
		if (!this.injected) {
			this.injected = true;
			((WheelOfFortuneActivity_GeneratedInjector) generatedComponent()).inject((WheelOfFortuneActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the superclass factory so view model creation goes through the activity's Hilt
		// component and falls back to the default factory.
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
		// Null when onCreate returned early because the Application was not a
		// GeneratedComponentManager.
		if (this.retainedComponentManager != null) {
			this.retainedComponentManager.clear();
		}
	}
}
