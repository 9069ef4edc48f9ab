// Stand-in for Microsoft Clarity's com.microsoft.clarity.models.LogLevel
// (com.microsoft.clarity:clarity, not served): the SDK's log levels, most to least verbose.
package com.microsoft.clarity.models;

public enum LogLevel {
    Verbose,
    Debug,
    Info,
    Warning,
    Error,
    None
}
