/*
 * Declares one conversion that builds a value of type T from a string.
 */
package api.dalronor.benarutomod.interfaces;

public interface IFromString<T> {
    
    public T fromString(String string);

}
