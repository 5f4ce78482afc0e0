package contrarywind.adapter;

/**
 * Data source for a wheel view. Indexes run from 0 to getItemsCount() - 1.
 */
public interface WheelAdapter<T> {

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item
     */
    T getItem(int index);

    /**
     * Return the index value of the object.
     *
     * @param o the object
     * @return the index of the object
     */
    int indexOf(T o);
}
