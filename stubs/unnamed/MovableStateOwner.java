// Stand-in for Compose runtime's owner of movable content: takes back a MovableContentState.
package unnamed;

public interface MovableStateOwner {
    void restore(MovableState state);
}
