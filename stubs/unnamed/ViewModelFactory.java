// Stand-in for AndroidX lifecycle's SavedStateViewModelFactory: holds the application, the owner and the default arguments.
package unnamed;

import android.app.Application;
import android.os.Bundle;

public final class ViewModelFactory {
    public final Application application;
    public final Object owner;
    public final Bundle defaultArgs;

    public ViewModelFactory(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }
}
