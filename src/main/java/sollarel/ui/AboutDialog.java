/*
 * Builds an About window under a parent frame and closes it again: the constructor lays out the
 * labels, the logo and the Close button and sets the window icon, and the Close button's listener
 * calls back into closeDialog.
 */
package sollarel.ui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

/**
 * A small dialog naming the program.
 */
public class AboutDialog
        extends JDialog {

    /**
     * Built and packed here but left hidden; the caller decides when to show it.
     */
    public AboutDialog(Frame parent, boolean modal) {
        // super must run first; the parent keeps the dialog tied to its frame, and modal true
        // blocks input to the other windows while it shows.
        super(parent, modal);
        initComponents();
        // The leading slash makes the path absolute on the class path, so it does not depend on
        // this class's package.
        this.setIconImage((new ImageIcon(this.getClass().getResource("/sollarel/gui/pesicon1.png"))).getImage());
    }

    private void initComponents() {

        nameLabel = new JLabel();
        descriptionLabel = new JLabel();
        iconLabel = new JLabel();
        closeButton = new JButton();

        // Closing disposes the dialog, so each showing needs a new instance.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("About");

        nameLabel.setText("Swiss Rectifier Optimizer");
        // Deriving from the label's own font keeps its family and changes only the style to bold
        // and the size to 16 points.
        nameLabel.setFont(nameLabel.getFont().deriveFont(java.awt.Font.BOLD, 16f));

        // The HTML text lets the label break at the br tag, since a plain JLabel draws a single
        // line.
        descriptionLabel.setText("<html>Finds the most efficient design of a three-phase buck-type<br>"
                + "PFC rectifier at each switching frequency.</html>");

        iconLabel.setIcon(new ImageIcon(this.getClass().getResource("/sollarel/gui/GeckoSimulationsLogoSmallGrey.png"))); // NOI18N

        closeButton.setText("Close");
        // The listener is built with this dialog, so the button reaches closeDialog here.
        closeButton.addActionListener(new SettingsDialogActionListener(this));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Name, description and button row share one left-aligned column; the growing gap in the
        // last row pushes the logo to the right edge, and the button keeps 101 pixels.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(nameLabel)
                .addComponent(descriptionLabel)
                .addGroup(layout.createSequentialGroup()
                .addComponent(closeButton, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(iconLabel)))
                .addContainerGap())
        );
        // The 18-pixel gap may grow, so extra height goes between the description and the bottom
        // row, where the button and logo are centred on each other.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(nameLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(descriptionLabel)
                .addGap(18, 18, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(closeButton)
                .addComponent(iconLabel))
                .addContainerGap())
        );

        // pack sizes the dialog from the preferred sizes, so the caller can position it before
        // showing it.
        pack();
    }

    /**
     * Called by SettingsDialogActionListener; disposes the dialog and ignores the event.
     */
    final void closeDialog(ActionEvent evt) {
        this.dispose();
    }

    private JButton closeButton;
    private JLabel iconLabel;
    private JLabel nameLabel;
    private JLabel descriptionLabel;
}
