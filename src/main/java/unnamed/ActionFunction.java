/*
 * Bundles six one-argument callbacks in one class: kind picks the behaviour, and the payload and
 * argument are cast to what that kind needs. Kinds 0 and 1 place one child or a list of children
 * at offset zero, 2 cancels the payload, 3 builds a task with a fresh id, 4 reads an item by
 * index, and any other kind passes an error to a holder's handler.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class ActionFunction implements Function {
    public final int kind;
    public final Object payload;

    public ActionFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                RenderScope scope = (RenderScope) arg;
                RenderNode child = (RenderNode) this.payload;
                RenderScope.place(scope, child, 0, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                RenderScope scope = (RenderScope) arg;
                ArrayList children = (ArrayList) this.payload;
                int index = 0;
                // For an empty list last is -1 and nothing is placed; for three children index
                // runs 0, 1, 2 and the loop breaks after placing index 2.
                int last = children.size() - 1;
                if (last >= 0) {
                    while (true) {
                        RenderNode child = (RenderNode) children.get(index);
                        RenderScope.place(scope, child, 0, 0);
                        if (index == last) {
                            break;
                        }
                        ++index;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable t = (Throwable) arg;
                Cancellable cancellable = (Cancellable) this.payload;
                cancellable.cancel();
                return Unit.INSTANCE;
            }
            case 3: {
                Context context = (Context) arg;
                long id;
                // Taking the shared lock around the increment gives each task a distinct id even
                // when several threads run this kind at once.
                synchronized (IdGenerator.lock) {
                    id = IdGenerator.counter++;
                }
                Function block = (Function) this.payload;
                return new ScopedTask(id, context, block);
            }
            case 4: {
                int index = ((Number) arg).intValue();
                ItemStore store = (ItemStore) this.payload;
                store.get(index);
                return null;
            }
            default: {
                Throwable t = (Throwable) arg;
                Holder holder = (Holder) this.payload;
                ErrorHandler handler = holder.handler;
                if (handler != null) {
                    handler.onError(t);
                }
                // The handler is cleared after the call, so a second invocation with the same
                // holder reports nothing.
                holder.handler = null;
                return Unit.INSTANCE;
            }
        }
    }
}
