package oracle.adfdtinternal.view.rich.fragment;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

/**
 * The fragment wizard's page: the fragment's file name and directory, kept in the wizard's fragment file builder.
 * In interactive mode, leaving the page is refused while the name is empty or names a file that exists; out of it
 * (while the wizard passes the values on as they are typed) the values are kept as they are.
 */
public class FragmentTraversablePanel extends JPanel implements Traversable
{
  public FragmentTraversablePanel()
  {
    super(new GridLayout(2, 2));
    add(new JLabel("File Name:"));
    add(_fileName);
    add(new JLabel("Directory:"));
    add(_directory);
  }

  public void addDocumentListener(DocumentListener listener)
  {
    _fileName.getDocument().addDocumentListener(listener);
    _directory.getDocument().addDocumentListener(listener);
  }

  public void setInteractiveMode(boolean interactive)
  {
    _interactive = interactive;
  }

  public void onEntry(TraversableContext context)
  {
    // Read both before setting either: setting a field passes the fields' values on to the builder
    FragmentFileBuilder builder = _getBuilder(context);
    String fileName = builder.getFileName();
    String directory = URLFileSystem.toFile(builder.getDirectory()).getPath();
    _fileName.setText(fileName);
    _directory.setText(directory);
  }

  public void onExit(TraversableContext context) throws TraversalException
  {
    FragmentFileBuilder builder = _getBuilder(context);
    String fileName = _fileName.getText().trim();
    builder.setFileName(fileName);
    builder.setDirectory(URLFactory.newDirURL(_directory.getText().trim()));
    if (_interactive && (fileName.length() == 0 || URLFileSystem.exists(builder.getURL())))
      throw new TraversalException();
  }

  public Component getComponent()
  {
    return this;
  }

  private static FragmentFileBuilder _getBuilder(TraversableContext context)
  {
    return (FragmentFileBuilder) context.get("AbstractWebAppTraversablePanel.FILE_BUILDER_MODEL_KEY");
  }

  private final JTextField _fileName = new JTextField(20);
  private final JTextField _directory = new JTextField(30);
  private boolean _interactive = true;
}
