/*
 * Empty interface that holds no event tag constants yet.
 */
package me.jessyan.mvparms.arms.app;

public interface EventBusTags {
}
