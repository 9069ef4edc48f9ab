/*
 * Dagger factory for QuestNotificationResponseMapper, whose constructor takes no arguments: get
 * builds a new mapper on every call, while create always returns the same shared factory.
 */
package com.cydedor.data.service.model.quest.notification.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestNotificationResponseMapper_Factory implements Factory<QuestNotificationResponseMapper> {
  @Override
  public QuestNotificationResponseMapper get() {
    return newInstance();
  }

  public static QuestNotificationResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestNotificationResponseMapper newInstance() {
    return new QuestNotificationResponseMapper();
  }

  // The holder class delays building the shared factory until create first touches it, and JVM
  // class initialization makes that happen only once.
  private static final class InstanceHolder {
    private static final QuestNotificationResponseMapper_Factory INSTANCE = new QuestNotificationResponseMapper_Factory();
  }
}
