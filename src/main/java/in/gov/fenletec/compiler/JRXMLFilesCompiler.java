/*
 * Compiles the six report designs for the main Form-27D output (main form, payment summary, tax
 * collected, CIN table, BIN table and verification) from classpath JRXML into .jasper files under
 * the working directory. The flow matches Form27DJRXMLFilesCompiler. The main resource's path
 * decides between reading every design through a JarURLConnection stream and compiling from plain
 * file paths. The main and verification sources and targets are the same strings that class uses,
 * so either method rewrites those two files from identical sources. Errors are printed and then
 * rethrown as PDFCreationException.
 */
package in.gov.fenletec.compiler;

import in.gov.fenletec.constants.Constants;
import in.gov.fenletec.exception.PDFCreationException;

import java.io.File;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.xml.JRXmlLoader;

/**
 * Class which loads JRXML File and also
 * compiles the JRXML file to JASPER file
 *
 */
public class JRXMLFilesCompiler {

	/**
	 *
	 * This method compiles the main, Payment Tax, Tax Collected, BIN, CIN and Verification JRXML files to JASPER
	 * @throws PDFCreationException
	 */
	public static void compileFiles() throws PDFCreationException{

		// Each source path is a classpath-absolute name for getResource; its compiled counterpart
		// becomes relative to the working directory once concatenated below.
		String initialFilePath = Constants.INITIAL_FILE_PATH;

		String compiledFilePath = Constants.COMPILED_FILE_PATH;

		String paymentTaxFilePath = Constants.PAYMENT_TABLE_FILE_PATH;

		String paymentTaxCompiledFilePath = Constants.PAYMENT_TABLE_COMPILED_PATH;

		String taxTableFilePath = Constants.TAX_TABLE_FILE_PATH;

		String taxTableCompiledFilePath = Constants.TAX_TABLE_COMPILED_PATH;

		String cinTaxTableFilePath = Constants.CIN_TABLE_FILE_PATH;

		String cinCompiledFilePath = Constants.CIN_TABLE_COMPILED_PATH;

		String binTableFilePath = Constants.BIN_TABLE_FILE_PATH;

		String binTableCompiledFilePath = Constants.BIN_TABLE_COMPILED_PATH;

		String verificationFilePath = Constants.VERIFICATION_FILE_PATH;

		String verificationCompiledFilePath = Constants.VERIFICATION_COMPILED_PATH;

		try{
			// getAbsolutePath of an empty File gives the working directory, so the .jasper files
			// land under wherever the JVM was launched.
			File currentDir = new File("");

			String currentPath = currentDir.getAbsolutePath();

			// Picks JRBshCompiler for every JasperCompileManager call in this JVM from here on,
			// including calls made after this method.
			System.setProperty("jasper.reports.compiler.class",
					"net.sf.jasperreports.compilers.JRBshCompiler");

			// A missing main resource makes getResource return null; the resulting
			// NullPointerException is caught at the end like any other failure.
			String initialFileAbsPath = JRXMLFilesCompiler.
					class.getResource(initialFilePath).getPath();

			// A "!" in the resource path means the resources are packed in a jar
			boolean fromJar = false;

			// A jar resource path reads like file:/opt/app/tool.jar!/resources/Form-27D.jrxml; a
			// directory path has no "!", so fromJar stays false.
			if(initialFileAbsPath.lastIndexOf("!") > 0){

				fromJar = true;

			}

			// For working directory /opt/app this gives /opt/app/resources/Form-27D.jasper, and
			// likewise /opt/app/resources/Payment_Summary.jasper and the rest.
			String filePath = currentPath + compiledFilePath;

			String paymentTaxCompiledPath = currentPath + paymentTaxCompiledFilePath;

			String taxCompiledPath = currentPath + taxTableCompiledFilePath;

			String cinTableCompiledPath = currentPath + cinCompiledFilePath;

			String binTableCompiledPath = currentPath + binTableCompiledFilePath;

			String verifCompiledPath = currentPath + verificationCompiledFilePath;

			// Jar entries cannot be opened as files, so each JRXML is first read as a stream and
			// parsed into a JasperDesign.
			if(fromJar){

				/**
				 * InputStreams
				 */
				InputStream mainJRXMLStream = null;

				InputStream paymentTaxIS = null;

				InputStream taxTableIS = null;

				InputStream cinTableIS = null;

				InputStream binTableIS = null;

				InputStream verificationIS = null;

				/**
				 * JasperDesigns
				 */
				JasperDesign mainJRXMLDesign = null;

				JasperDesign paymentJRXMLDesign = null;

				JasperDesign taxTableJRXMLDesign = null;

				JasperDesign cinTableJRXMLDesign = null;

				JasperDesign binTableJRXMLDesign = null;

				JasperDesign verificationJRXMLDesign = null;

				/**
				 * JarURLConnections
				 */
				JarURLConnection mainJarURL = null;

				JarURLConnection paymentTaxJarURL = null;

				JarURLConnection taxTableJarURL = null;

				JarURLConnection cinTableJarURL = null;

				JarURLConnection binTableJarURL = null;

				JarURLConnection verificationJarURL = null;

				/**
				 * URLs
				 */
				URL mainJRXMLUrl = JRXMLFilesCompiler.
						class.getResource(initialFilePath);

				URL paymentFilePathURL = JRXMLFilesCompiler.
						class.getResource(paymentTaxFilePath);

				URL taxTableFilePathURL = JRXMLFilesCompiler.
						class.getResource(taxTableFilePath);

				URL cinTableFilePathURL = JRXMLFilesCompiler.
						class.getResource(cinTaxTableFilePath);

				URL binTableFilePathURL = JRXMLFilesCompiler.
						class.getResource(binTableFilePath);

				URL verificationTableFilePathURL = JRXMLFilesCompiler.
						class.getResource(verificationFilePath);

				/**
				 * Obtaining jar urls from java urls
				 */
				mainJarURL = (JarURLConnection)mainJRXMLUrl.openConnection();

				paymentTaxJarURL = (JarURLConnection)paymentFilePathURL.openConnection();

				taxTableJarURL = (JarURLConnection)taxTableFilePathURL.openConnection();

				cinTableJarURL = (JarURLConnection)cinTableFilePathURL.openConnection();

				binTableJarURL = (JarURLConnection)binTableFilePathURL.openConnection();

				verificationJarURL = (JarURLConnection)verificationTableFilePathURL.openConnection();

				/**
				 * Obtainning input streams from jarurls
				 */
				mainJRXMLStream = mainJarURL.getInputStream();

				paymentTaxIS = paymentTaxJarURL.getInputStream();

				taxTableIS = taxTableJarURL.getInputStream();

				cinTableIS = cinTableJarURL.getInputStream();

				binTableIS = binTableJarURL.getInputStream();

				verificationIS = verificationJarURL.getInputStream();

				/**
				 * Loading JRXMLS from Streams to JasperDesign
				 */
				mainJRXMLDesign = JRXmlLoader.load(mainJRXMLStream);

				paymentJRXMLDesign = JRXmlLoader.load(paymentTaxIS);

				taxTableJRXMLDesign = JRXmlLoader.load(taxTableIS);

				cinTableJRXMLDesign = JRXmlLoader.load(cinTableIS);

				binTableJRXMLDesign = JRXmlLoader.load(binTableIS);

				verificationJRXMLDesign = JRXmlLoader.load(verificationIS);

				/**
				 * Compiling the JASPER files
				 */
				JasperCompileManager.compileReportToFile(
						mainJRXMLDesign, filePath);

				JasperCompileManager.compileReportToFile(
						paymentJRXMLDesign, paymentTaxCompiledPath);

				JasperCompileManager.compileReportToFile(
						taxTableJRXMLDesign, taxCompiledPath);

				JasperCompileManager.compileReportToFile(
						binTableJRXMLDesign, binTableCompiledPath);

				JasperCompileManager.compileReportToFile(
						cinTableJRXMLDesign, cinTableCompiledPath);

				JasperCompileManager.compileReportToFile(
						verificationJRXMLDesign, verifCompiledPath);

			}else{

				// Outside a jar each getResource URL is a file URL, and toURI().getPath() turns it
				// into a decoded local path the compiler can open.
				String paymentTaxJRXMLfilePath = JRXMLFilesCompiler.class
						.getResource(paymentTaxFilePath).toURI().getPath();

				String taxTableJRXMLfilePath = JRXMLFilesCompiler.class
						.getResource(taxTableFilePath).toURI().getPath();

				String cinTaxTableJRXMLfilePath = JRXMLFilesCompiler.class
						.getResource(cinTaxTableFilePath).toURI().getPath();

				String binTableJRXMLfilePath = JRXMLFilesCompiler.class
						.getResource(binTableFilePath).toURI().getPath();

				String verifFilePath = JRXMLFilesCompiler.class
						.getResource(verificationFilePath).toURI().getPath();

				// The main report reuses initialFileAbsPath, found through this class like the
				// subreports; both give a file path only in this non-jar branch, once read as a URI
				// so that escapes such as "%20" for a space are decoded.
				JasperCompileManager.compileReportToFile(
						new URI(initialFileAbsPath).getPath(), filePath);

				JasperCompileManager.compileReportToFile(
						paymentTaxJRXMLfilePath, paymentTaxCompiledPath);

				JasperCompileManager.compileReportToFile(
						taxTableJRXMLfilePath, taxCompiledPath);

				JasperCompileManager.compileReportToFile(
						binTableJRXMLfilePath, binTableCompiledPath);

				JasperCompileManager.compileReportToFile(
						cinTaxTableJRXMLfilePath, cinTableCompiledPath);

				JasperCompileManager.compileReportToFile(
						verifFilePath, verifCompiledPath);
			}

		}catch(JRException e){
			// The printed trace is the only place the JRException's detail appears; the new
			// exception holds just a fixed message.
			e.printStackTrace();
			throw new PDFCreationException("Error in compiling JRXMLS");

		} catch (Exception e) {
			// Covers IOException, URISyntaxException, ClassCastException and NullPointerException
			// from the steps above.
			e.printStackTrace();
			throw new PDFCreationException("Error in compiling JRXMLS");

		}
	}

}
