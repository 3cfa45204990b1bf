/*
 * Holds one page of payment-query results together with paging inputs and summed amounts. JAXB
 * binds it with the record list as the "list" element. Start_number and Totol_Pagecount derive a
 * row offset and a page count from pagesize, ipage and rowcount, while the pagecount field is only
 * stored. xmlcut is independent of the paging state: it strips named child elements from the root
 * of an XML string.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpObject;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

@XmlRootElement(name = "frtCommonPageVo")
public class CommonPage extends FrontHttpObject {
    private int pagesize = 20;

    private int ipage = 0;

    private int rowcount = 0;

    private int pagecount = 0;

    /**
     * Sums are kept as preformatted strings and default to empty rather than null.
     */
    private String sumamt = "";

    private String sumrefundamt = "";

    private String sumroyamt = "";

    /**
     * Starts as an empty list, so getRecorderArr returns null only after setRecorderArr is given
     * null.
     */
    List<FrtTradePaymentResponse> recorderArr = new ArrayList<FrtTradePaymentResponse>();

    public CommonPage() {
        super();
    }

    /**
     * Overrides only ipage, so pagesize keeps its default of 20; the two-argument form sets both.
     */
    public CommonPage(int currentpage) {
        this.ipage = currentpage;
    }

    public CommonPage(int psize, int currentpage) {
        this.ipage = currentpage;
        this.pagesize = psize;
    }

    public int getIpage() {
        return ipage;
    }

    public void setIpage(int ipage) {
        this.ipage = ipage;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getRowcount() {
        return rowcount;
    }

    public void setRowcount(int rowcount) {
        this.rowcount = rowcount;
    }

    public int getPagecount() {
        return pagecount;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public String getSumamt() {
        return sumamt;
    }

    public void setSumamt(String sumamt) {
        this.sumamt = sumamt;
    }

    /**
     * @return the sumrefundamt
     */
    public String getSumrefundamt() {
        return sumrefundamt;
    }

    /**
     * @param sumrefundamt the sumrefundamt to set
     */
    public void setSumrefundamt(String sumrefundamt) {
        this.sumrefundamt = sumrefundamt;
    }

    public String getSumroyamt() {
        return sumroyamt;
    }

    public void setSumroyamt(String sumroyamt) {
        this.sumroyamt = sumroyamt;
    }

    /**
     * Treats ipage as 1-based: pagesize 20 and ipage 3 give offset 40. With the default ipage of 0
     * the result is -20, so ipage must be at least 1 before this is used.
     */
    public int Start_number() {
        return pagesize * (ipage - 1);
    }

    @XmlElement(name = "list")
    public List<FrtTradePaymentResponse> getRecorderArr() {
        return recorderArr;
    }

    public void setRecorderArr(List<FrtTradePaymentResponse> recorderArr) {
        this.recorderArr = recorderArr;
    }

    public int Totol_Pagecount() {
        // Ceiling division: rowcount 45 with pagesize 20 gives 2 full pages plus 1 for the
        // remainder, so 3; rowcount 0 gives 0. A pagesize of 0 throws ArithmeticException.
        int totole_pageCount = (rowcount / pagesize) + ((rowcount % pagesize) > 0 ? 1 : 0);
        return totole_pageCount;
    }

    /**
     * Removes the root's child elements whose names are in vlist and returns the root as XML text.
     */
    @SuppressWarnings("rawtypes")
    public String xmlcut(String xml, List<String> vlist) {
        SAXReader builder = new SAXReader();
        // keep external entities and DTDs out of the parsed document
        try {
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (SAXException e) {
            // A failure to set a feature is only printed, and parsing continues with whatever the
            // reader already has.
            e.printStackTrace();
        }
        Document doc = null;
        String rootXmlText = "";
        try {
            // A parse failure is printed and the method returns the empty string it started with,
            // so input that does not parse gives "".
            doc = builder.read(new StringReader(xml));
            Element root = doc.getRootElement();
            Iterator i = root.elementIterator();
            // Only direct children of the root are checked, by local name. A descendant deeper
            // down with a listed name stays in place.
            while (i.hasNext()) {
                Element el = (Element) i.next();
                if (vlist.contains(el.getName())) {
                    el.getParent().remove(el);
                }
            }
            // Serialises the root element rather than the document, so the output carries no XML
            // declaration.
            rootXmlText = root.asXML();
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        return rootXmlText;

    }


}
