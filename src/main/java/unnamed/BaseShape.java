package unnamed;

public abstract class BaseShape extends AbstractShape {
}
