/*
 * Adapts a Kotlin one-argument function to an androidx Observer, so a lambda can be registered on
 * LiveData. Each change is passed straight to the wrapped function. FunctionAdapter exposes that
 * function, and equals and hashCode rely on it, so two wrappers around the same function count as
 * the same observer. The kind value is stored, but every branch of every shown method behaves the
 * same.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    /**
     * Selects a switch branch in each method; all branches are identical, so any int value works.
     */
    public final int kind;
    /**
     * Must not be null: hashCode calls it directly, and onChanged invokes it on every update.
     */
    public final Function1 callback;

    /** The wrapped function, as FunctionAdapter reports it. */
    public final Function getFunctionDelegate() {
        // Returns the same object that equals and hashCode are based on.
        return this.callback;
    }

    @Override
    public final void onChanged(Object item) {
        // The value from LiveData is forwarded unchanged, including null.
        switch (this.kind) {
            case 0:
                this.callback.invoke(item);
                break;
            case 1:
                this.callback.invoke(item);
                break;
            case 2:
                this.callback.invoke(item);
                break;
            case 3:
                this.callback.invoke(item);
                break;
            case 4:
                this.callback.invoke(item);
                break;
            case 5:
                this.callback.invoke(item);
                break;
            default:
                this.callback.invoke(item);
                break;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality ignores kind, so two wrappers with different kinds but equal callbacks are
        // equal. Intrinsics.areEqual is null-safe, so a null on either side compares without
        // throwing.
        switch (this.kind) {
            case 0:
                // The cast assumes any Observer that is also a FunctionAdapter is an
                // ObserverWrapper. Any other such class throws ClassCastException.
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) ((FunctionAdapter) other)).callback);
                }
                return false;
            case 1:
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) ((FunctionAdapter) other)).callback);
                }
                return false;
            case 2:
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) ((FunctionAdapter) other)).callback);
                }
                return false;
            case 3:
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) ((FunctionAdapter) other)).callback);
                }
                return false;
            case 4:
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) ((FunctionAdapter) other)).callback);
                }
                return false;
            case 5:
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) ((FunctionAdapter) other)).callback);
                }
                return false;
            default:
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) ((FunctionAdapter) other)).callback);
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Returns the callback's hash, which keeps hashCode consistent with equals because both
        // look only at the callback.
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            case 3:
                return this.callback.hashCode();
            case 4:
                return this.callback.hashCode();
            case 5:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    /**
     * Every kind, 1 through 6 and any other value, assigns callback the same way, so kind only
     * affects which branch runs later.
     */
    public ObserverWrapper(int kind, Function1 callback) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.callback = callback;
                break;
            case 2:
                this.callback = callback;
                break;
            case 3:
                this.callback = callback;
                break;
            case 4:
                this.callback = callback;
                break;
            case 5:
                this.callback = callback;
                break;
            case 6:
                this.callback = callback;
                break;
            default:
                this.callback = callback;
                break;
        }
    }
}
