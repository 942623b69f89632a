/*
 * Nodes evaluate recursively, passing the angle unit down to every child.
 */
package unnamed;

import java.math.BigDecimal;

/** A node of a parsed decimal expression. */
public interface Expr {
    BigDecimal evaluate(AngleUnit angle);
}
