package com.cydedor.ui.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cydedor.commonui.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SplashActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private dagger.hilt.android.internal.managers.c viewModelLifecycleHelper;
    private boolean injected = false;

    Hilt_SplashActivity() {
        super();
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    private void injectViewModelExtras() {
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelLifecycleHelper = getActivityComponentManager().c();
            if (viewModelLifecycleHelper.b()) {
                viewModelLifecycleHelper.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object b() {
        return getActivityComponentManager().b();
    }

    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createActivityComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            SplashActivity_GeneratedInjector injector = (SplashActivity_GeneratedInjector) b();
            SplashActivity activity = (SplashActivity)
                    dagger.hilt.internal.b.a(this);
            injector.inject(activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectViewModelExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelLifecycleHelper != null) {
            viewModelLifecycleHelper.a();
        }
    }
}
