/*
 * Lays up to three render nodes out in a row. The optional left node sits at x 0, the center node
 * at centerX with top 0, and the optional right node directly after the center node's width. The
 * side nodes are vertically centered within totalHeight.
 */
package unnamed;

import kotlin.Unit;

public final class ElementPainter implements Function {
	public final RenderNode centerShape;
	public final int centerX;

	public final RenderNode leftShape;
	public final int leftHeight;

	public final RenderNode rightShape;

	public final int rightHeight;
	public final int totalHeight;

	public ElementPainter(RenderNode leftShape, int leftHeight, int totalHeight, RenderNode centerShape, int centerX, RenderNode rightShape, int rightHeight) {
		this.leftShape = leftShape;
		this.leftHeight = leftHeight;

		this.totalHeight = totalHeight;

		this.centerShape = centerShape;
		this.centerX = centerX;
		this.rightShape = rightShape;

		this.rightHeight = rightHeight;
    }

	@Override
	public final Object invoke(Object scope) {
		if (leftShape != null) {
			// The vertical offset is rounded half the height gap: totalHeight 40 with leftHeight
			// 25 gives 7.5, which rounds to 8.
			RenderScope.place((RenderScope) scope, leftShape, 0, Math.round(((float) this.totalHeight - this.leftHeight) / 2));
        }

		// centerX is the horizontal offset of the center shape.
		int x = this.centerX;
		RenderScope.place((RenderScope) scope, centerShape, x, 0);
		if (rightShape != null) {
			// The right node starts where the center node ends, at centerX plus centerShape.width.
			RenderScope.place((RenderScope) scope, rightShape, x + centerShape.width, Math.round(((float) totalHeight - rightHeight) / 2));
		}

		return Unit.INSTANCE;
	}
}
