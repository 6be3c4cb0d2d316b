/*
 * Plain holder for one popup list entry: an id, a display name and a payload of any type.
 */
package me.jessyan.mvparms.arms.util.view;

public class Popup<T> {
    public String id;
    public String name;
    public T data;

    public Popup(String id, String name, T data) {
        this.id = id;
        this.name = name;
        this.data = data;
    }
}
