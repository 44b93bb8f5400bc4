/*
 * Builds a window of scatter charts from data sets held in a Configuration, with five tabs that
 * each stack two chart panels vertically. The constructor calls initComponents, which creates
 * white placeholder panels, lays each tab out as an upper and a lower panel, and packs the frame.
 * It then wraps each data set in a JFreeChart and puts it into its placeholder. The order matters
 * because the placeholders are null until initComponents runs, and their packed sizes are copied
 * onto the charts. Upper charts plot volume against losses; lower ones plot losses against number
 * paralleled, except on the first tab, where the capacitor chart sits below.
 */
package sollarel.ui;

import java.awt.Color;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;

import sollarel.Configuration;

public class EvaluatedComponentsFrame extends JFrame {

    /**
     * Creates new form EvaluatedComponentsFrame
     */
    public EvaluatedComponentsFrame(Configuration config, String converterString) {
        // This must run first, because every panel field used below is created there and its
        // closing pack gives the panels the sizes that are later copied onto each ChartPanel.
        initComponents();
        // Replaces the "Converter" text that initComponents puts in the label, so the line above
        // the tabs names whichever converter the caller passed in.
        converterLabel.setText(converterString);
        // The leading slash makes the resource path absolute from the classpath root, so the icon
        // image has to be packaged under sollarel/gui for this lookup to find it.
        setIconImage(new ImageIcon(getClass().getResource("/sollarel/gui/pesicon2.png")).getImage());

        //-------- Output Inductor -----------//

        XYLineAndShapeRenderer indRender = new XYLineAndShapeRenderer();
        // Top chart of the first tab plots inductorData, with losses on x and volume on y.
        // Each panel below repeats the same steps: build the axes and plot, hide lines, wrap in a
        // chart, size it, swap it into the panel and refresh.
        final NumberAxis Inductorx = new NumberAxis("Losses (W)");
        // NumberAxis auto-ranges to its plot's data by default, so each chart is scaled to its own
        // data set; two charts with the same axis labels need not share a scale.
        final NumberAxis Inductory = new NumberAxis("Volume (L)");
        // The plot holds config.inductorData by reference and registers as a listener on it, so
        // changes made to that data set later show up in this chart.
        XYPlot plot = new XYPlot(config.inductorData, Inductorx, Inductory, indRender);
        // With lines turned off, only each point's shape is drawn, giving a scatter of separate
        // candidates rather than a curve. The renderer is shared with the plot by reference, so
        // setting it after the plot is built still takes effect.
        indRender.setLinesVisible(false);
        // The final true adds a legend, with one entry per series in the data set, under the bold
        // 14-point title.
        final JFreeChart chrt = new JFreeChart("Output Inductor", new Font("Dialog", Font.BOLD, 14), plot, true);
        // A light grey chart background that stands apart from the white set on every placeholder
        // panel in initComponents.
        chrt.setBackgroundPaint(new Color(238, 238, 238));
        ChartPanel chrtPanel = new ChartPanel(chrt);
        // The ChartPanel is sized by hand to the placeholder's current size, which pack has
        // already fixed. The placeholder's GroupLayout groups hold only gaps, never this new
        // child.
        chrtPanel.setSize(inductorPanel.getSize());
        // After removeAll, the ChartPanel becomes the placeholder's only child.
        inductorPanel.removeAll();
        inductorPanel.add(chrtPanel);
        // Revalidate, the immediate paint, repaint and validate together push layout and drawing
        // through at once. bounds() returns the same rectangle as getBounds().
        inductorPanel.revalidate();
        inductorPanel.paintImmediately(inductorPanel.bounds());
        inductorPanel.repaint();
        inductorPanel.validate();

        //-------- Output Capacitor -----------//

        XYLineAndShapeRenderer capRender = new XYLineAndShapeRenderer();
        final NumberAxis Capacitorx = new NumberAxis("Losses (W)");
        final NumberAxis Capacitory = new NumberAxis("Volume (L)");
        // Bottom chart of the first tab plots capacitorData on the same loss/volume axes.
        XYPlot plot5 = new XYPlot(config.capacitorData, Capacitorx, Capacitory, capRender);
        capRender.setLinesVisible(false);
        final JFreeChart chrt5 = new JFreeChart("Output Capacitor", new Font("Dialog", Font.BOLD, 14), plot5, true);
        chrt5.setBackgroundPaint(new Color(238, 238, 238));
        ChartPanel chrtPanel5 = new ChartPanel(chrt5);
        // After pack, capacitorPanel is 596 wide and 245 high from its layout gaps, and the
        // inductor panel above it is widened to the same 596 by the tab's parallel group.
        chrtPanel5.setSize(capacitorPanel.getSize());
        capacitorPanel.removeAll();
        capacitorPanel.add(chrtPanel5);
        capacitorPanel.revalidate();
        capacitorPanel.paintImmediately(capacitorPanel.bounds());
        capacitorPanel.repaint();
        capacitorPanel.validate();


        //-------- Rectifier Diode -----------//


        XYLineAndShapeRenderer rectRender = new XYLineAndShapeRenderer();
        final NumberAxis Rectx = new NumberAxis("Losses (W)");
        final NumberAxis Recty = new NumberAxis("Volume (L)");
        // Top chart of the rectifier diode tab plots rectifierDiodeData.
        XYPlot plot6 = new XYPlot(config.rectifierDiodeData, Rectx, Recty, rectRender);
        rectRender.setLinesVisible(false);
        final JFreeChart chrt6 = new JFreeChart("Rectifier Diodes", new Font("Dialog", Font.BOLD, 14), plot6, true);
        chrt6.setBackgroundPaint(new Color(238, 238, 238));
        ChartPanel chrtPanel6 = new ChartPanel(chrt6);
        // rectDiodePanel prefers 0 wide and 233 high, but its tab stretches it to the 596 width of
        // the count panel below, so this chart takes roughly that size.
        chrtPanel6.setSize(rectDiodePanel.getSize());
        rectDiodePanel.removeAll();
        rectDiodePanel.add(chrtPanel6);
        rectDiodePanel.revalidate();
        rectDiodePanel.paintImmediately(rectDiodePanel.bounds());
        rectDiodePanel.repaint();
        rectDiodePanel.validate();


        //-------- Rectifier Diode Count -----------//


        XYLineAndShapeRenderer rectRender1 = new XYLineAndShapeRenderer();
        // The count charts put the number paralleled on x and losses on y; this one plots
        // rectifierDiodeCountData under the rectifier diode tab.
        final NumberAxis Rectx1 = new NumberAxis("Number Paralleled");
        final NumberAxis Recty1 = new NumberAxis("Losses (W)");
        // Each point is drawn at (number paralleled, losses), as labelled on the axes, so the data
        // set's x values are counts while its y values are losses.
        XYPlot plot1 = new XYPlot(config.rectifierDiodeCountData, Rectx1, Recty1, rectRender1);
        rectRender1.setLinesVisible(false);
        // Shares its title with the upper chart on this tab; only the axis labels tell the count
        // chart apart from the loss/volume chart.
        final JFreeChart chrt1 = new JFreeChart("Rectifier Diodes", new Font("Dialog", Font.BOLD, 14), plot1, true);
        chrt1.setBackgroundPaint(new Color(238, 238, 238));
        ChartPanel chrtPanel1 = new ChartPanel(chrt1);
        // The count panels prefer 596 by 245 in initComponents, so each lower chart is slightly
        // taller than the 233-high upper chart on its tab.
        chrtPanel1.setSize(rectDiodeCountPanel.getSize());
        rectDiodeCountPanel.removeAll();
        rectDiodeCountPanel.add(chrtPanel1);
        rectDiodeCountPanel.revalidate();
        rectDiodeCountPanel.paintImmediately(rectDiodeCountPanel.bounds());
        rectDiodeCountPanel.repaint();
        rectDiodeCountPanel.validate();


        //-------- CurrInj Switch -----------//


        XYLineAndShapeRenderer currRender = new XYLineAndShapeRenderer();
        final NumberAxis Currx = new NumberAxis("Losses (W)");
        final NumberAxis Curry = new NumberAxis("Volume (L)");
        // Top chart of the current injection tab plots injectionSwitchData.
        XYPlot plot7 = new XYPlot(config.injectionSwitchData, Currx, Curry, currRender);
        currRender.setLinesVisible(false);
        final JFreeChart chrt7 = new JFreeChart("Current Injection Switches", new Font("Dialog", Font.BOLD, 14), plot7, true);
        chrt7.setBackgroundPaint(new Color(238, 238, 238));
        ChartPanel chrtPanel7 = new ChartPanel(chrt7);
        // currInjSwitchLossPanel is the upper placeholder of the third tab, so this chart takes
        // its packed size, not the count panel's.
        chrtPanel7.setSize(currInjSwitchLossPanel.getSize());
        currInjSwitchLossPanel.removeAll();
        currInjSwitchLossPanel.add(chrtPanel7);
        currInjSwitchLossPanel.revalidate();
        currInjSwitchLossPanel.paintImmediately(currInjSwitchLossPanel.bounds());
        currInjSwitchLossPanel.repaint();
        currInjSwitchLossPanel.validate();


        //-------- CurrInj Switch Count -----------//


        XYLineAndShapeRenderer currRender1 = new XYLineAndShapeRenderer();
        final NumberAxis Currx1 = new NumberAxis("Number Paralleled");
        final NumberAxis Curry1 = new NumberAxis("Losses (W)");
        // Count chart of the current injection tab plots injectionSwitchCountData.
        XYPlot plot2 = new XYPlot(config.injectionSwitchCountData, Currx1, Curry1, currRender1);
        currRender1.setLinesVisible(false);
        final JFreeChart chrt2 = new JFreeChart("Current Injection Switches", new Font("Dialog", Font.BOLD, 14), plot2, true);
        chrt2.setBackgroundPaint(new Color(238, 238, 238));
        ChartPanel chrtPanel2 = new ChartPanel(chrt2);
        chrtPanel2.setSize(currInjSwitchCountPanel.getSize());
        currInjSwitchCountPanel.removeAll();
        currInjSwitchCountPanel.add(chrtPanel2);
        currInjSwitchCountPanel.revalidate();
        currInjSwitchCountPanel.paintImmediately(currInjSwitchCountPanel.bounds());
        currInjSwitchCountPanel.repaint();
        currInjSwitchCountPanel.validate();


        //-------- HF Switch -----------//

        XYLineAndShapeRenderer hfRender = new XYLineAndShapeRenderer();
        final NumberAxis HFx = new NumberAxis("Losses (W)");
        final NumberAxis HFy = new NumberAxis("Volume (L)");
        // Top chart of the high frequency switch tab plots highFrequencySwitchData.
        XYPlot plot8 = new XYPlot(config.highFrequencySwitchData, HFx, HFy, hfRender);
        hfRender.setLinesVisible(false);
        final JFreeChart chrt8 = new JFreeChart("High Frequency Switches", new Font("Dialog", Font.BOLD, 14), plot8, true);
        chrt8.setBackgroundPaint(new Color(238, 238, 238));
        ChartPanel chrtPanel8 = new ChartPanel(chrt8);
        chrtPanel8.setSize(hfSwitchPanel.getSize());
        hfSwitchPanel.removeAll();
        hfSwitchPanel.add(chrtPanel8);
        hfSwitchPanel.revalidate();
        hfSwitchPanel.paintImmediately(hfSwitchPanel.bounds());
        hfSwitchPanel.repaint();
        hfSwitchPanel.validate();


        //-------- HF Switch Count -----------//


        XYLineAndShapeRenderer hfRender1 = new XYLineAndShapeRenderer();
        final NumberAxis HFx1 = new NumberAxis("Number Paralleled");
        final NumberAxis HFy1 = new NumberAxis("Losses (W)");
        // Count chart of the high frequency switch tab plots highFrequencySwitchCountData.
        XYPlot plot3 = new XYPlot(config.highFrequencySwitchCountData, HFx1, HFy1, hfRender1);
        hfRender1.setLinesVisible(false);
        final JFreeChart chrt3 = new JFreeChart("High Frequency Switches", new Font("Dialog", Font.BOLD, 14), plot3, true);
        chrt3.setBackgroundPaint(new Color(238, 238, 238));
        ChartPanel chrtPanel3 = new ChartPanel(chrt3);
        chrtPanel3.setSize(hfSwitchCountPanel.getSize());
        hfSwitchCountPanel.removeAll();
        hfSwitchCountPanel.add(chrtPanel3);
        hfSwitchCountPanel.revalidate();
        hfSwitchCountPanel.paintImmediately(hfSwitchCountPanel.bounds());
        hfSwitchCountPanel.repaint();
        hfSwitchCountPanel.validate();


        //-------- Freewheel Diode -----------//


        XYLineAndShapeRenderer freeRender = new XYLineAndShapeRenderer();
        final NumberAxis freex = new NumberAxis("Losses (W)");
        final NumberAxis freey = new NumberAxis("Volume (L)");
        // Top chart of the freewheeling diode tab plots freewheelingDiodeData.
        XYPlot plot9 = new XYPlot(config.freewheelingDiodeData, freex, freey, freeRender);
        freeRender.setLinesVisible(false);
        final JFreeChart chrt9 = new JFreeChart("Freewheeling Diodes", new Font("Dialog", Font.BOLD, 14), plot9, true);
        chrt9.setBackgroundPaint(new Color(238, 238, 238));
        ChartPanel chrtPanel9 = new ChartPanel(chrt9);
        chrtPanel9.setSize(freewheelPanel.getSize());
        freewheelPanel.removeAll();
        freewheelPanel.add(chrtPanel9);
        freewheelPanel.revalidate();
        freewheelPanel.paintImmediately(freewheelPanel.bounds());
        freewheelPanel.repaint();
        freewheelPanel.validate();


        //-------- Freewheel Diode Count -----------//


        XYLineAndShapeRenderer freeRender1 = new XYLineAndShapeRenderer();
        final NumberAxis freex1 = new NumberAxis("Number Paralleled");
        final NumberAxis freey1 = new NumberAxis("Losses (W)");
        // Count chart of the freewheeling diode tab plots freewheelingDiodeCountData.
        XYPlot plot4 = new XYPlot(config.freewheelingDiodeCountData, freex1, freey1, freeRender1);
        freeRender1.setLinesVisible(false);
        final JFreeChart chrt4 = new JFreeChart("Freewheeling Diodes", new Font("Dialog", Font.BOLD, 14), plot4, true);
        chrt4.setBackgroundPaint(new Color(238, 238, 238));
        ChartPanel chrtPanel4 = new ChartPanel(chrt4);
        chrtPanel4.setSize(freewheelCountPanel.getSize());
        freewheelCountPanel.removeAll();
        freewheelCountPanel.add(chrtPanel4);
        freewheelCountPanel.revalidate();
        freewheelCountPanel.paintImmediately(freewheelCountPanel.bounds());
        freewheelCountPanel.repaint();
        freewheelCountPanel.validate();



    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // Every component is created before any layout refers to it, because GroupLayout groups
        // take the component objects themselves and would otherwise be handed null.
        tabbedPane = new JTabbedPane();
        inductorCapacitorTab = new JPanel();
        inductorPanel = new JPanel();
        capacitorPanel = new JPanel();
        rectDiodeTab = new JPanel();
        rectDiodePanel = new JPanel();
        rectDiodeCountPanel = new JPanel();
        currInjSwitchesTab = new JPanel();
        currInjSwitchLossPanel = new JPanel();
        currInjSwitchCountPanel = new JPanel();
        hfSwitchTab = new JPanel();
        hfSwitchPanel = new JPanel();
        hfSwitchCountPanel = new JPanel();
        freewheelTab = new JPanel();
        freewheelPanel = new JPanel();
        freewheelCountPanel = new JPanel();
        converterLabel = new JLabel();

        // Closing the window disposes only this frame rather than ending the application.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Evaluated Components");

        // White placeholders; the constructor covers each of the ten with a ChartPanel once this
        // method returns.
        inductorPanel.setBackground(new Color(255, 255, 255));

        // An upper panel's layout is a single gap: horizontally 0 minimum, 0 preferred and
        // Short.MAX_VALUE maximum; vertically 0 minimum, 233 preferred and Short.MAX_VALUE
        // maximum.
        GroupLayout inductorPanelLayout = new GroupLayout(inductorPanel);
        inductorPanel.setLayout(inductorPanelLayout);
        inductorPanelLayout.setHorizontalGroup(
            inductorPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        inductorPanelLayout.setVerticalGroup(
            inductorPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 233, Short.MAX_VALUE)
        );

        capacitorPanel.setBackground(new Color(255, 255, 255));

        GroupLayout capacitorPanelLayout = new GroupLayout(capacitorPanel);
        capacitorPanel.setLayout(capacitorPanelLayout);
        // This preferred width of 596 sets the tab's width. In the tab's parallel horizontal group
        // both panels may grow to Short.MAX_VALUE, so the upper one, which would prefer 0, is also
        // laid out 596 wide.
        capacitorPanelLayout.setHorizontalGroup(
            capacitorPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 596, Short.MAX_VALUE)
        );
        capacitorPanelLayout.setVerticalGroup(
            capacitorPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 245, Short.MAX_VALUE)
        );

        GroupLayout inductorCapacitorTabLayout = new GroupLayout(inductorCapacitorTab);
        inductorCapacitorTab.setLayout(inductorCapacitorTabLayout);
        // Both panels share the full tab width; DEFAULT_SIZE for minimum and preferred takes each
        // panel's own values from its layout.
        inductorCapacitorTabLayout.setHorizontalGroup(
            inductorCapacitorTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(inductorPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(capacitorPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Vertically, each panel is fixed at its preferred height, because PREFERRED_SIZE is used
        // as both minimum and maximum: 233, then a related gap, then 245. A stretchable container
        // gap below takes up any extra height.
        inductorCapacitorTabLayout.setVerticalGroup(
            inductorCapacitorTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(inductorCapacitorTabLayout.createSequentialGroup()
                .addComponent(inductorPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(capacitorPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Tabs appear in the order they are added, and this one is first; it is the only tab whose
        // lower panel holds a loss/volume chart instead of a count chart.
        tabbedPane.addTab("Output Inductor and Capacitor", inductorCapacitorTab);

        // The remaining four tabs repeat the first tab's pattern exactly: an upper panel
        // preferring 0 by 233, a lower panel preferring 596 by 245, and the same stacking.
        rectDiodePanel.setBackground(new Color(255, 255, 255));

        GroupLayout rectDiodePanelLayout = new GroupLayout(rectDiodePanel);
        rectDiodePanel.setLayout(rectDiodePanelLayout);
        rectDiodePanelLayout.setHorizontalGroup(
            rectDiodePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        rectDiodePanelLayout.setVerticalGroup(
            rectDiodePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 233, Short.MAX_VALUE)
        );

        rectDiodeCountPanel.setBackground(new Color(255, 255, 255));

        GroupLayout rectDiodeCountPanelLayout = new GroupLayout(rectDiodeCountPanel);
        rectDiodeCountPanel.setLayout(rectDiodeCountPanelLayout);
        rectDiodeCountPanelLayout.setHorizontalGroup(
            rectDiodeCountPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 596, Short.MAX_VALUE)
        );
        rectDiodeCountPanelLayout.setVerticalGroup(
            rectDiodeCountPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 245, Short.MAX_VALUE)
        );

        GroupLayout rectDiodeTabLayout = new GroupLayout(rectDiodeTab);
        rectDiodeTab.setLayout(rectDiodeTabLayout);
        rectDiodeTabLayout.setHorizontalGroup(
            rectDiodeTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(rectDiodePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(rectDiodeCountPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        rectDiodeTabLayout.setVerticalGroup(
            rectDiodeTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(rectDiodeTabLayout.createSequentialGroup()
                .addComponent(rectDiodePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(rectDiodeCountPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Second tab: rectifier diode loss/volume chart above, count chart below.
        tabbedPane.addTab("Rect. Diode", rectDiodeTab);

        currInjSwitchLossPanel.setBackground(new Color(255, 255, 255));

        GroupLayout currInjSwitchLossPanelLayout = new GroupLayout(currInjSwitchLossPanel);
        currInjSwitchLossPanel.setLayout(currInjSwitchLossPanelLayout);
        currInjSwitchLossPanelLayout.setHorizontalGroup(
            currInjSwitchLossPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        currInjSwitchLossPanelLayout.setVerticalGroup(
            currInjSwitchLossPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 233, Short.MAX_VALUE)
        );

        currInjSwitchCountPanel.setBackground(new Color(255, 255, 255));

        GroupLayout currInjSwitchCountPanelLayout = new GroupLayout(currInjSwitchCountPanel);
        currInjSwitchCountPanel.setLayout(currInjSwitchCountPanelLayout);
        currInjSwitchCountPanelLayout.setHorizontalGroup(
            currInjSwitchCountPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 596, Short.MAX_VALUE)
        );
        currInjSwitchCountPanelLayout.setVerticalGroup(
            currInjSwitchCountPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 245, Short.MAX_VALUE)
        );

        GroupLayout currInjSwitchesTabLayout = new GroupLayout(currInjSwitchesTab);
        currInjSwitchesTab.setLayout(currInjSwitchesTabLayout);
        currInjSwitchesTabLayout.setHorizontalGroup(
            currInjSwitchesTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(currInjSwitchLossPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(currInjSwitchCountPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        currInjSwitchesTabLayout.setVerticalGroup(
            currInjSwitchesTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(currInjSwitchesTabLayout.createSequentialGroup()
                .addComponent(currInjSwitchLossPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(currInjSwitchCountPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Third tab, for the current injection switches; its upper panel is named as the loss
        // panel.
        tabbedPane.addTab("Curr. Inj. Sw.", currInjSwitchesTab);

        hfSwitchPanel.setBackground(new Color(255, 255, 255));

        GroupLayout hfSwitchPanelLayout = new GroupLayout(hfSwitchPanel);
        hfSwitchPanel.setLayout(hfSwitchPanelLayout);
        hfSwitchPanelLayout.setHorizontalGroup(
            hfSwitchPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        hfSwitchPanelLayout.setVerticalGroup(
            hfSwitchPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 233, Short.MAX_VALUE)
        );

        hfSwitchCountPanel.setBackground(new Color(255, 255, 255));

        GroupLayout hfSwitchCountPanelLayout = new GroupLayout(hfSwitchCountPanel);
        hfSwitchCountPanel.setLayout(hfSwitchCountPanelLayout);
        hfSwitchCountPanelLayout.setHorizontalGroup(
            hfSwitchCountPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 596, Short.MAX_VALUE)
        );
        hfSwitchCountPanelLayout.setVerticalGroup(
            hfSwitchCountPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 245, Short.MAX_VALUE)
        );

        GroupLayout hfSwitchTabLayout = new GroupLayout(hfSwitchTab);
        hfSwitchTab.setLayout(hfSwitchTabLayout);
        hfSwitchTabLayout.setHorizontalGroup(
            hfSwitchTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(hfSwitchPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(hfSwitchCountPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        hfSwitchTabLayout.setVerticalGroup(
            hfSwitchTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(hfSwitchTabLayout.createSequentialGroup()
                .addComponent(hfSwitchPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(hfSwitchCountPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Fourth tab, for the high frequency switches.
        tabbedPane.addTab("HF. Switch", hfSwitchTab);

        freewheelPanel.setBackground(new Color(255, 255, 255));

        GroupLayout freewheelPanelLayout = new GroupLayout(freewheelPanel);
        freewheelPanel.setLayout(freewheelPanelLayout);
        freewheelPanelLayout.setHorizontalGroup(
            freewheelPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        freewheelPanelLayout.setVerticalGroup(
            freewheelPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 233, Short.MAX_VALUE)
        );

        freewheelCountPanel.setBackground(new Color(255, 255, 255));

        GroupLayout freewheelCountPanelLayout = new GroupLayout(freewheelCountPanel);
        freewheelCountPanel.setLayout(freewheelCountPanelLayout);
        freewheelCountPanelLayout.setHorizontalGroup(
            freewheelCountPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 596, Short.MAX_VALUE)
        );
        freewheelCountPanelLayout.setVerticalGroup(
            freewheelCountPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 245, Short.MAX_VALUE)
        );

        GroupLayout freewheelTabLayout = new GroupLayout(freewheelTab);
        freewheelTab.setLayout(freewheelTabLayout);
        freewheelTabLayout.setHorizontalGroup(
            freewheelTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(freewheelPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(freewheelCountPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        freewheelTabLayout.setVerticalGroup(
            freewheelTabLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(freewheelTabLayout.createSequentialGroup()
                .addComponent(freewheelPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(freewheelCountPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Fifth and last tab. The constructor fills the panels afterwards without changing which
        // tab holds which pair.
        tabbedPane.addTab("Freewh. Diode", freewheelTab);

        // Default text only; the constructor overwrites it with the caller's converter string
        // right after this method returns.
        converterLabel.setText("Converter");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the tabbed pane spans the full width, while the label sits in a row with a
        // container gap before it and a stretchable gap after it, so it stays at the left edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(tabbedPane)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(converterLabel)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The tabbed pane is fixed at 513 pixels high. The stretchable container gap above the
        // label takes any extra height, so when the frame grows taller, the label and tabs stay at
        // the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(converterLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(tabbedPane, GroupLayout.PREFERRED_SIZE, 513, GroupLayout.PREFERRED_SIZE))
        );

        // pack sizes the frame to the preferred sizes above and lays out the children, which gives
        // every placeholder the size the constructor then copies onto its chart.
        pack();
    }


    /**
     * Assigned only in initComponents; the constructor reuses these references to put charts into
     * the placeholders.
     */
    private JLabel converterLabel;
    private JPanel currInjSwitchCountPanel;
    private JPanel currInjSwitchLossPanel;
    private JPanel currInjSwitchesTab;
    private JPanel capacitorPanel;
    private JPanel freewheelCountPanel;
    private JPanel freewheelPanel;
    private JPanel freewheelTab;
    private JPanel hfSwitchCountPanel;
    private JPanel hfSwitchPanel;
    private JPanel hfSwitchTab;
    private JPanel inductorCapacitorTab;
    private JPanel inductorPanel;
    private JPanel rectDiodeCountPanel;
    private JPanel rectDiodePanel;
    private JPanel rectDiodeTab;
    /**
     * Holds the five tab panels; the content pane layout fixes its height at 513 pixels.
     */
    private JTabbedPane tabbedPane;
}
