/*
 * Dispatches on kind to one of three one-argument operations over the payload: placing each child
 * of a list at offset zero in a render scope, clamping color components and packing the converted
 * color with the payload's color space, or painting through a layer painter, inside a session
 * transaction when it has an active, attached layer.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class MappingFunction extends AbstractFunction implements Function {
    public final int kind;
    public final Object payload;

    public MappingFunction(int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                RenderScope scope = (RenderScope) arg;
                ArrayList children = (ArrayList) payload;
                int size = children.size();
                for (int i = 0; i < size; i++) {
                    RenderNode child = (RenderNode) children.get(i);
                    RenderScope.place(scope, child, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColorComponents source = (ColorComponents) arg;
                float l = source.lightness;
                // Components are clamped before conversion: lightness and alpha to 0..1, chromaA
                // and chromaB to -0.5..0.5; lightness 1.3 becomes 1.0 and chromaA -0.7 becomes
                // -0.5.
                if (l < 0.0f) l = 0.0f;
                if (l > 1.0f) l = 1.0f;
                float a = source.chromaA;
                if (a < -0.5f) a = -0.5f;
                if (a > 0.5f) a = 0.5f;
                float b = source.chromaB;
                if (b < -0.5f) b = -0.5f;
                if (b > 0.5f) b = 0.5f;
                float alpha = source.alpha;
                if (alpha < 0.0f) alpha = 0.0f;
                if (alpha > 1.0f) alpha = 1.0f;
                long converted = ColorConverter.convert(l, a, b, alpha, ColorSpaces.oklab);
                return new ColorAlpha(ColorAlpha.pack(converted, (ColorSpace) payload));
            }
            default: {
                DrawContext context = (DrawContext) arg;
                LayerPainter painter = (LayerPainter) payload;
                Layer layer = painter.layer;
                // The transaction path is taken only when the painter is active, attached and has
                // a layer; otherwise it paints straight onto the context.
                if (painter.active && painter.attached && layer != null) {
                    Session session = context.getSession();
                    long snapshot = session.getSnapshot();
                    session.transaction().begin();
                    try {
                        Session target = (Session) ((Wrapper) session.wrapper).target;
                        target.transaction().insert(layer);
                        painter.paint(context);
                    } finally {
                        session.transaction().end();
                        session.restore(snapshot);
                    }
                } else {
                    painter.paint(context);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
