// Stand-in for Datadog's build-time annotation com.datadog.tools.annotation.NoOpImplementation
// (dd-sdk-android tools, not published): marks an interface for which Datadog generates a no-op class.
package com.datadog.tools.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class NoOpImplementation
