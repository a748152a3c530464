package unnamed;

/**
 * Stand-in for Compose's TextStringSimpleNode as the renamed files use it: the text (host), its
 * layout parameters, the text substitution (selection) and counters of the invalidations asked
 * for (semantics, measurement, draw).
 */
public class ViewModel extends Node {
    public Object host;
    public float fontSize;
    public Object crashDetector;
    public boolean showReports = true;
    public int level = Integer.MAX_VALUE;
    public int crashMarkers = 1;
    public int bitmapSize = 1;
    public Selection selection;
    public Function1 onSelectionChanged;
    public final ViewModelState uiState = new ViewModelState();
    public int semanticsInvalidations;
    public int measureInvalidations;
    public int drawInvalidations;

    public ViewModelState getUiState() {
        return uiState;
    }
}
