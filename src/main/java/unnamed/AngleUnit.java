/*
 * Chooses whether trigonometric functions read and give degrees or radians.
 */
package unnamed;

public enum AngleUnit {
    Degrees, Radians
}
