/*
 * Empty abstract class that declares nothing and serves only as a base type.
 */
package com.cydedor.commonui.ui.utils.help;

public abstract class HelpUtilsBase {

}
