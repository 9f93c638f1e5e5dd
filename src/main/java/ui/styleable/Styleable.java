/*
 * Groups integer attribute-id arrays as public static constants in an abstract class that holds no
 * instance state. Within every non-empty array the entries are in ascending order, and the arrays
 * hold between zero and seven entries.
 */
package ui.styleable;

// Attribute id arrays for styleable declarations.
public abstract class Styleable {
  /**
   * Each empty array is its own instance, so emptyAttrsA through emptyAttrsI compare unequal with
   * == even though all of them have length zero.
   */
  public static final int[] emptyAttrsA = {};

  public static final int[] singleAttrA = {16842931};

  public static final int[] singleAttrB = {16843071};

  public static final int[] sixAttrsA = {
      2130903114, 2130903121, 2130903275, 2130903590, 2130904089, 2130904239
  };

  public static final int[] emptyAttrsB = {};

  public static final int[] fourAttrsA = {16843033, 2130904055, 2130904222, 2130904223};

  public static final int[] fourAttrsB = {16843074, 2130904216, 2130904217, 2130904218};

  public static final int[] sevenAttrs = {
      16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
  };

  public static final int[] emptyAttrsC = {};

  public static final int[] emptyAttrsD = {};
  public static final int[] singleAttrC = {2130903088};

  public static final int[] fourAttrsC = {16843016, 2130903219, 2130903220, 2130903221};

  public static final int[] fourAttrsD = {16843015, 2130903186, 2130903196, 2130903197};

  public static final int[] emptyAttrsE = {};
  public static final int[] twoAttrsA = {16843436, 16843437};

  public static final int[] sixAttrsB = {
      16842766, 16842960, 16843156, 16843230, 16843231, 16843232
  };

  public static final int[] emptyAttrsF = {};
  public static final int[] emptyAttrsG = {};
  /**
   * 16843126 appears here and again in fiveAttrsA, so one id can belong to more than one array.
   */
  public static final int[] threeAttrsA = {16843126, 16843465, 2130903923};

  public static final int[] twoAttrsB = {2130903925, 2130903932};

  public static final int[] fiveAttrsA = {16842930, 16843126, 16843131, 16843362, 2130903957};

  public static final int[] emptyAttrsH = {};
  public static final int[] emptyAttrsI = {};
  public static final int[] fiveAttrsB = {16842752, 16842970, 2130903927, 2130903930, 2130904196};

  public static final int[] threeAttrsB = {16842964, 2130903123, 2130903124};

  /**
   * Shares 16842960 with sixAttrsB.
   */
  public static final int[] threeAttrsC = {16842960, 16842994, 16842995};
}
