package oracle.adfdtinternal.view.rich.resource;

/**
 * Declares nothing of its own; all content comes from AFUTaglibBundle.
 */
public class AFUTaglibBundle_en extends AFUTaglibBundle {

  public AFUTaglibBundle_en() {
    super();
  }
}
