/*
 * Builds a fixed, read-only introduction window: a welcome label, a scrolling word-wrapped text
 * area, a Close button and a logo, laid out with GroupLayout and sized by pack. The constructor
 * builds every component first and then sets the window icon from a classpath resource. Close
 * reaches closeDialog through IntroductionCloseListener, and both that path and the title-bar
 * close box dispose the dialog; it keeps no other state.
 */
package sollarel.ui;

import java.awt.Color;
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
 * A simple introductory dialog
 * 
 */
public class IntroductionDialog
        extends JDialog {

    /**
     * The modal flag goes straight to JDialog, so with true a call to setVisible(true) blocks its
     * caller until the dialog is disposed.
     */
    public IntroductionDialog(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Runs after initComponents, so the icon is set on a window that is already packed; the
        // leading slash makes the lookup relative to the classpath root.
        this.setIconImage((new ImageIcon(this.getClass().getResource("/sollarel/gui/geckomagnetics.png"))).getImage());
    }

    private void initComponents() {

        welcomeLabel = new JLabel();
        textScrollPane = new JScrollPane();
        infoTextArea = new JTextArea();
        closeButton = new JButton();
        iconLabel = new JLabel();

        // Closing from the title bar disposes the window, the same end state that closeDialog
        // reaches through the Close button.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Introduction");

        welcomeLabel.setText("Welcome to the Gecko Swiss Rectifier Optimizer!");

        // Read-only and wrapped at word boundaries (set below), so the text reflows to the pane's
        // width and needs no horizontal scrolling.
        infoTextArea.setEditable(false);
        infoTextArea.setColumns(20);
        infoTextArea.setForeground(new Color(0, 0, 0));
        infoTextArea.setLineWrap(true);
        infoTextArea.setRows(5);
        infoTextArea.setText("This application is a Sample Works feature demonstrator "
                + "that showcases how GeckoCIRCUITS and GeckoMAGNETICS can be used as well "
                + "as features that will be available in future Sample Works' products."
                + "\n\n"
                + "The Gecko Swiss Rectifier Optimizer allows you to simulate and determine "
                + "a design of a three-phase power factor correction (PFC) rectifier "
                + "optimized for maximum efficiency. A circuit simulation of the rectifier "
                + "is performed in GeckoCIRCUITS, and inductor losses are calculated using "
                + "an included custom version of GeckoMAGNETICS. The remaining components "
                + "(capacitors, semiconductors) are also modelled albeit in a simpler "
                + "fashion."
                + "\n\n"
                + "You can define a design space for each component, and then have the "
                + "Optimizer select the combination that results in optimal efficiency "
                + "at each given switching frequency."
                + "\n\n"
                + "This feature demonstrator is free to use. If you are interested in a\n"
                + "custom application such as this for your converter topology of choice, "
                + "with richer features and more sophisticated models, or if \n"
                + "you have any feedback at all concerning this application, please \n"
                + "contact us:\n\n"
                + "Sample Works Ltd, Sampletown, Exampleland\n"
                + "contact@sampleworks.example\n"
                + "+00 00 000 00 00 \n");
        infoTextArea.setWrapStyleWord(true);
        textScrollPane.setViewportView(infoTextArea);

        closeButton.setText("Close");
        closeButton.addActionListener(new IntroductionCloseListener(this));

        iconLabel.setIcon(new ImageIcon(this.getClass().getResource("/sollarel/gui/GeckoSimulationsLogoSmallGrey.png"))); // NOI18N

        // Horizontally the text pane spans the full width; a gap of 0 to 98 pixels, stretchable
        // without limit, keeps the welcome label left; the Close button is fixed at 101 pixels and
        // a stretchable gap pushes the logo to the right edge.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(textScrollPane)
                .addGroup(layout.createSequentialGroup()
                .addComponent(welcomeLabel)
                .addGap(0, 98, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                .addComponent(closeButton, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(iconLabel)))
                .addContainerGap())
        );
        // Vertically only the text pane grows, preferring 438 pixels and taking any extra height,
        // while the label stays on top and the button and logo share the bottom row.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(welcomeLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(textScrollPane, GroupLayout.DEFAULT_SIZE, 438, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(closeButton)
                .addComponent(iconLabel))
                .addContainerGap())
        );

        // Must follow the layout setup, since pack sizes the window from the preferred sizes the
        // groups compute.
        pack();
    }

    /**
     * Disposes the window and releases its native resources; the event is never read, so null is
     * accepted.
     */
    final void closeDialog(ActionEvent evt) {
        this.dispose();
    }

    private JButton closeButton;
    private JLabel iconLabel;
    private JLabel welcomeLabel;
    private JScrollPane textScrollPane;
    private JTextArea infoTextArea;

}
