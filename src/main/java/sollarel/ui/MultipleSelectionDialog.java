/*
 * Lets the user pick several database records from a list and either push that choice into a
 * ComponentLibrary or keep it for the caller to read. The list stays disabled until the checkbox
 * is ticked; toggling the checkbox and every selection change clear the applied flag, and a
 * successful apply sets it again. onApplyClicked always applies, while onOkClicked applies only
 * when the flag is clear and then hides the dialog without disposing it, so it can be shown again.
 * With a library, applying calls the core or wire setter chosen by the component type; without
 * one, it stores the records for getSelectedRecords.
 */
package sollarel.ui;

import gecko.geckodb.GeneralDBRecord;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.event.ListSelectionEvent;

import sollarel.ComponentLibrary;

/**
 * A dialog for selecting multiple records from the database to use.
 * 
 */
public class MultipleSelectionDialog
        extends JDialog {

    /**
     * Builds a dialog that applies to the given library; each element of components must be a
     * GeneralDBRecord or the cast throws ClassCastException, and componentType sets both the title
     * and which library setter applying calls.
     */
    public MultipleSelectionDialog(Frame parent, boolean modal, String componentType, List components, ComponentLibrary library) {
        super(parent, modal);
        initComponents();
        this.setIconImage((new ImageIcon(this.getClass().getResource("/sollarel/gui/pesicon2.png"))).getImage());
        titleLabel.setText("Select Multiple " + componentType + ":");
        this.componentLibrary = library;
        listModel = new DefaultListModel();
        for (Object component : components) {
            listModel.addElement((GeneralDBRecord) component);
        }

        componentList.setModel(listModel);
        this.componentType = componentType;
    }

    /**
     * Builds a dialog with no library, so applying only stores the selection for
     * getSelectedRecords; unlike the Frame constructor it sets no window icon.
     */
    public MultipleSelectionDialog(Dialog parent, boolean modal, String componentType, List components) {
        super(parent, modal);
        initComponents();
        titleLabel.setText("Select Multiple " + componentType + ":");
        componentLibrary = null;
        listModel = new DefaultListModel();
        for (Object component : components) {
            listModel.addElement((GeneralDBRecord) component);
        }

        componentList.setModel(listModel);
        this.componentType = componentType;
    }

    private void initComponents() {

        listScrollPane = new JScrollPane();
        componentList = new JList();
        titleLabel = new JLabel();
        multipleSelectionCheckBox = new JCheckBox();
        noteScrollPane = new JScrollPane();
        noteArea = new JTextArea();
        applyButton = new JButton();
        okButton = new JButton();

        setTitle("Multiple Pre-Defined Component Selection");

        // Starts disabled to match the unticked checkbox; updateListEnabled keeps the two in step
        // afterwards.
        componentList.setEnabled(false);
        // Every selection change, including those made in code by selectRecords, clears applied
        // through this listener.
        componentList.addListSelectionListener(new MultipleSelectionListListener(this));
        listScrollPane.setViewportView(componentList);

        titleLabel.setText("Select Multiple");

        multipleSelectionCheckBox.setText("Enable Multiple Selection");
        multipleSelectionCheckBox.addActionListener(new MultipleSelectionToggleListener(this));

        noteScrollPane.setBorder(null);

        noteArea.setBackground(new Color(238, 238, 238));
        noteArea.setColumns(20);
        noteArea.setEditable(false);
        noteArea.setFont(new Font("Dialog", 0, 10));
        noteArea.setLineWrap(true);
        noteArea.setRows(2);
        noteArea.setText("If you enable multiple selection, you can select several predefined components (e.g. cores and wires) to use in the optimization, i.e. valid inductors will be constructed to try out in the optimization loop with all the components selected above.");
        noteArea.setWrapStyleWord(true);
        noteScrollPane.setViewportView(noteArea);

        applyButton.setFont(new Font("Dialog", 0, 12));
        applyButton.setText("Apply Settings");
        applyButton.addActionListener(new OptionsActionForwarderOne(this));

        okButton.setText("OK");
        okButton.addActionListener(new OptionsActionForwarderTwo(this));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(listScrollPane, GroupLayout.DEFAULT_SIZE, 350, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(titleLabel)
                .addComponent(multipleSelectionCheckBox))
                .addGap(0, 0, Short.MAX_VALUE))
                .addComponent(noteScrollPane)
                .addGroup(layout.createSequentialGroup()
                .addComponent(applyButton, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(okButton, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(titleLabel)
                .addGap(15, 15, 15)
                .addComponent(multipleSelectionCheckBox)
                .addGap(18, 18, 18)
                .addComponent(listScrollPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(noteScrollPane, GroupLayout.PREFERRED_SIZE, 57, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(applyButton)
                .addComponent(okButton))
                .addContainerGap(31, Short.MAX_VALUE))
        );

        pack();
    }

    /**
     * Makes the list's enabled state match the checkbox and clears applied, so the next OK
     * applies the new state. Null is accepted because the event is unused.
     */
    void updateListEnabled(ActionEvent e) {
        if (multipleSelectionCheckBox.isSelected()) {
            componentList.setEnabled(true);
        } else {
            componentList.setEnabled(false);
        }
        applied = false;
    }

    final void onApplyClicked(ActionEvent evt) {
        applySelection();
    }

    /**
     * Skips applying while the last apply still holds; the dialog is hidden even when the apply
     * stops on an empty selection, right after the error message.
     */
    final void onOkClicked(ActionEvent evt) {
        if (!applied) {
            applySelection();
        }
        this.setVisible(false);
    }

    /**
     * Runs for each selection event, including intermediate ones while the user drags, so any
     * change forces the next OK to apply.
     */
    void onSelectionChanged(ListSelectionEvent e) {
        applied = false;
    }

    /**
     * Chooses the target by whether a library was given: the Dialog constructor leaves it null, so
     * that path only stores records.
     */
    private void applySelection() {
        if (componentLibrary == null) {
            storeSelection();
        } else {
            applyToLibrary();
        }
    }

    private void applyToLibrary() {
        List selectedValues = componentList.getSelectedValuesList();
        ArrayList selectedRecords = new ArrayList();
        for (Object selectedValue : selectedValues) {
            selectedRecords.add((GeneralDBRecord) selectedValue);
        }

        // Ticked: a non-empty selection goes to the library with true. Unticked: false goes with
        // whatever rows remain selected, which may be some or none, since disabling the list
        // leaves its selection in place.
        if (multipleSelectionCheckBox.isSelected()) {
            if (selectedRecords.size() < 1) {
                // Returning here leaves the change unmarked, so OK tries the apply again.
                JOptionPane.showMessageDialog(this, "You've enabled multiple selection but have\nnot selected any components!", "No selection!", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // Only the exact strings "Inductor Cores" and "Inductor Wires" reach a setter; any
            // other type calls neither but still marks the change applied.
            if ("Inductor Cores".equals(componentType)) {
                componentLibrary.setCoreSelection(true, selectedRecords);
            }
            if ("Inductor Wires".equals(componentType)) {
                componentLibrary.setWireSelection(true, selectedRecords);
            }
        } else {
            if ("Inductor Cores".equals(componentType)) {
                componentLibrary.setCoreSelection(false, selectedRecords);
            }
            if ("Inductor Wires".equals(componentType)) {
                componentLibrary.setWireSelection(false, selectedRecords);
            }
        }
        applied = true;
    }

    /**
     * Leaves selectedRecords null whenever multiple selection is off or nothing is selected, so
     * null from getSelectedRecords means no multiple selection; only a ticked checkbox with at
     * least one row stores a list.
     */
    private void storeSelection() {
        List selectedValues = componentList.getSelectedValuesList();
        ArrayList selectedRecords = new ArrayList();
        for (Object selectedValue : selectedValues) {
            selectedRecords.add((GeneralDBRecord) selectedValue);
        }

        if (multipleSelectionCheckBox.isSelected()) {
            if (selectedRecords.size() < 1) {
                JOptionPane.showMessageDialog(this, "You've enabled multiple selection but have\nnot selected any components!", "No selection!", JOptionPane.ERROR_MESSAGE);
                // Drops any earlier list and leaves applied false, so a later OK retries the
                // apply.
                this.selectedRecords = null;
                return;
            }
            this.selectedRecords = selectedRecords;
        } else {
            this.selectedRecords = null;
        }
        applied = true;
    }

    /**
     * Ticks the checkbox, enables the list, selects each row whose integer ID field equals a given
     * record's, then applies at once. For records with IDs 7 and 3 and rows with IDs 3, 5 and 7,
     * the indices become 2 and 0. An empty list leaves nothing selected, so the apply shows the
     * no-selection error.
     */
    public void selectRecords(List records) {
        componentList.clearSelection();
        multipleSelectionCheckBox.setSelected(true);
        updateListEnabled(null);
        int numberOfRows = componentList.getModel().getSize();
        Iterator iterator = records.iterator();
        int selectionIndices[] = new int[records.size()];
        // -1 selects nothing, so a record whose ID no row carries stays unselected.
        Arrays.fill(selectionIndices, -1);
        for (int counter = 0; iterator.hasNext(); counter++) {
            GeneralDBRecord toSelect = (GeneralDBRecord) iterator.next();
            // The inner loop does not stop at a match, so if several rows share an ID the last of
            // them is selected; both ID fields must hold Integer values or the casts throw.
            for (int inner = 0; inner < numberOfRows; inner++) {
                if (((Integer) ((GeneralDBRecord) componentList.getModel().getElementAt(inner)).getFieldData("ID")).intValue() == ((Integer) toSelect.getFieldData("ID")).intValue()) {
                    selectionIndices[counter] = inner;
                }
            }

        }

        // Selecting fires list events that clear applied. Applying afterwards sets it again,
        // so an OK straight after this does not apply twice.
        componentList.setSelectedIndices(selectionIndices);
        applySelection();
    }

    /**
     * Returns the stored list itself, not a copy. It is null until a store with a non-empty
     * multiple selection succeeds, and again after multiple selection is turned off; with a
     * library it stays null, since that path never stores records.
     */
    public List getSelectedRecords() {
        return selectedRecords;
    }

    private JButton applyButton;
    private JButton okButton;
    private JCheckBox multipleSelectionCheckBox;
    private JLabel titleLabel;
    private JList componentList;
    private JScrollPane noteScrollPane;
    private JScrollPane listScrollPane;
    private JTextArea noteArea;
    /**
     * Filled once in the constructor; the list shows these records in the order they were given.
     */
    private final DefaultListModel listModel;
    /**
     * Null only when the Dialog constructor was used; that null switches applying to storing.
     */
    private ComponentLibrary componentLibrary;
    private final String componentType;
    /**
     * True once the current checkbox and selection state has been applied; starts false, so the
     * first OK always applies.
     */
    private boolean applied;
    /**
     * Set only by storeSelection; a raw list holding GeneralDBRecord values.
     */
    private ArrayList selectedRecords;

}
