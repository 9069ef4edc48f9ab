package com.cydedor.ui.features;

import com.cydedor.common.rx.BaseSubscriber;

/**
 * The v2 screens' subscriber whose callbacks do nothing by default: callers override only the
 * ones they need. It is the library's BaseSubscriber under the name the v2 features and
 * presenters use, so an error that no caller handles is printed and reported there.
 */
public class DefaultSubscriber<T> extends BaseSubscriber<T> {
}
