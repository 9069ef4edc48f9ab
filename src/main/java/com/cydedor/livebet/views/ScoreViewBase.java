/*
 * Empty abstract class that declares no fields, constructors or methods.
 */
package com.cydedor.livebet.views;

public abstract class ScoreViewBase {
}
