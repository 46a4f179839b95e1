/*
 * Stand-in for AutoSize (me.jessyan.autosize.internal.CustomAdapt), which no registry serves.
 * A screen implementing it names the design size it is drawn for.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
