// Stand-in for WheelView (com.contrarywind.adapter.WheelAdapter): the items a WheelView shows.
package com.contrarywind.adapter;

/**
 * Declares no indexOf, which the library's interface also requires.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
