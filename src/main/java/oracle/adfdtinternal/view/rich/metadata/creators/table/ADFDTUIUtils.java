package oracle.adfdtinternal.view.rich.metadata.creators.table;

import oracle.adfdt.view.ui.util.InterfaceUtils;

/**
 * ADFDTUIUtils gives this package access to the utility methods declared
 * in its super class.
 */
public final class ADFDTUIUtils extends InterfaceUtils
{
}
