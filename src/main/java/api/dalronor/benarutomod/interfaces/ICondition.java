package api.dalronor.benarutomod.interfaces;

/**
 * Type parameter T is the game object being tested; BeNMBodyMode uses it with PlayerEntity.
 */
public interface ICondition<T> {

    /**
     * When executed, it checks the condition and returns a boolean state if it is satisfied or not.
     * 
     * @param t
     *            The game object to be tested.
     * @return Returns {@code true} if the {@link ICondition} is satisfied, otherwise {@code false}.
     */
    public boolean isSatisfied(T t);

}
