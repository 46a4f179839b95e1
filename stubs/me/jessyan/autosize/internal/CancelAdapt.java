/*
 * Stand-in for AutoSize (me.jessyan.autosize.internal.CancelAdapt), which no registry serves.
 * A screen implementing it keeps the device's own density.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
