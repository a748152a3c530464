package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose's ViewFactoryHolder (AndroidView): the Android view a layout node hosts,
 * with the blocks and values the node's setters hand it.
 */
public class InteropView extends FrameLayout {
    public Function1 updateBlock;
    public Function1 releaseBlock;
    public Object modifier;
    public ScreenDensity density;
    public LifecycleHolder lifecycleOwner;
    public SavedStateHolder savedStateRegistryOwner;
    public View typedView;

    public InteropView(Context context) {
        super(context);
    }

    public void setUpdateBlock(Function1 block) {
        this.updateBlock = block;
        if (block != null && typedView != null) {
            block.invoke(typedView);
        }
    }

    public void setReleaseBlock(Function1 block) {
        this.releaseBlock = block;
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
    }

    public void setDensity(ScreenDensity density) {
        this.density = density;
    }

    public void setLifecycleOwner(LifecycleHolder owner) {
        this.lifecycleOwner = owner;
    }

    public void setSavedStateRegistryOwner(SavedStateHolder owner) {
        this.savedStateRegistryOwner = owner;
    }

    public void release() {
        if (releaseBlock != null && typedView != null) {
            releaseBlock.invoke(typedView);
        }
    }
}
