/*
 * Writes a DOM Document as indented XML through the JDK's internal Xerces serializer, either to a
 * character Writer or to a byte OutputStream; the two overloads build the same output format and
 * differ only in the sink.
 */
package se.pelrabex.sun.proprietary;

import com.sun.org.apache.xml.internal.serialize.OutputFormat;
import com.sun.org.apache.xml.internal.serialize.XMLSerializer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import org.w3c.dom.Document;

/**
 *  Serializes an XML document to a Writer or OutputStream.
 * 
 */
public class XMLSerializerHelper
{
    public static void serialize(Document doc, Writer writer) throws IOException
    {
        // Declares UTF-8 and turns indenting on, then sets a two-space indent and wraps lines at
        // 75 columns.
        OutputFormat format = new OutputFormat("XML", "UTF-8", true);
        format.setIndent(2);
        format.setLineWidth(75);

        // With a Writer, UTF-8 is only named in the declaration; the Writer chooses the bytes.
        XMLSerializer serializer = new XMLSerializer(writer, format);
        
        serializer.serialize(doc);
    }
    public static void serialize(Document doc, OutputStream out) throws IOException
    {
        OutputFormat format = new OutputFormat("XML", "UTF-8", true);
        format.setIndent(2);
        format.setLineWidth(75);

        XMLSerializer serializer = new XMLSerializer(out, format);
        
        serializer.serialize(doc);
    }
}
