/*
 * Shows a read-only explanation of how to set up the model file, in a text area with an OK button
 * that closes the window. The constructor builds and packs the components before setting a
 * classpath icon. OK reaches closeDialog through ModelSetupOkListener, and closing from the title
 * bar disposes the window as well.
 */
package sollarel.ui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

/**
 * A simple message dialog explaining the model file setup.
 * 
 */
public class ModelSetupDialog
        extends JDialog {

    /**
     * The modal flag goes straight to JDialog; with true, showing the dialog blocks the caller
     * until it is disposed.
     */
    public ModelSetupDialog(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        this.setIconImage((new ImageIcon(this.getClass().getResource("/sollarel/gui/pesicon2.png"))).getImage());
    }

    private void initComponents() {

        titleLabel = new JLabel();
        descriptionScrollPane = new JScrollPane();
        descriptionArea = new JTextArea();
        okButton = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Setting the Model File");

        titleLabel.setText("Swiss Rectifier Optimizer Model Setup");

        // Twenty columns and five rows only set the preferred size; wrapping at word boundaries
        // makes the long text fit the pane's width.
        descriptionArea.setColumns(20);
        descriptionArea.setEditable(false);
        descriptionArea.setLineWrap(true);
        descriptionArea.setRows(5);
        descriptionArea.setText("In this tab, the GeckoCIRCUITS model file of the Swiss rectifier to be used must be specified. After specifying the path to the model file, specify below the element names in the model corresponding to those shown in the schematic.\n\nIf using the default file supplied with this application without modifications, do not modify the provided default values.");
        descriptionArea.setWrapStyleWord(true);
        descriptionScrollPane.setViewportView(descriptionArea);

        okButton.setText("OK");
        okButton.addActionListener(new ModelSetupOkListener(this));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally the title and text pane share the full width; the OK button, fixed at 101
        // pixels, follows a stretchable gap of 0 to 139 and precedes a fixed 148-pixel gap, so it
        // stays 148 pixels in from the right edge.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(titleLabel)
                .addGap(0, 0, Short.MAX_VALUE))
                .addComponent(descriptionScrollPane))
                .addContainerGap())
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(0, 139, Short.MAX_VALUE)
                .addComponent(okButton, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                .addGap(148, 148, 148)))
        ));
        // Vertically the text pane is fixed at 121 pixels; the gap above OK is at least 12 pixels
        // and absorbs any extra height.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(titleLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(descriptionScrollPane, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 12, Short.MAX_VALUE)
                .addComponent(okButton)
                .addContainerGap())
        );

        pack();
    }

    /**
     * Disposes the window; the event is never read, so null is accepted.
     */
    final void closeDialog(ActionEvent evt) {
        this.dispose();
    }

    private JButton okButton;
    private JLabel titleLabel;
    private JScrollPane descriptionScrollPane;
    private JTextArea descriptionArea;
}
