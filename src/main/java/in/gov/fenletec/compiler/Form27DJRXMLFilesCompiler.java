/*
 * Compiles the five Form-27D report designs (main form, tax table, CIN table, BIN table and
 * verification) from JRXML on the classpath into .jasper files under the process working
 * directory. The main resource's URL decides the route. If the resources sit inside a jar, each
 * design is read through a JarURLConnection stream into a JasperDesign and then compiled;
 * otherwise each is compiled straight from its file path. Resources are looked up through
 * JRXMLFilesCompiler's class, and the main and verification targets are the same files
 * JRXMLFilesCompiler.compileFiles writes from the same sources. Any failure reaches the caller as
 * a PDFCreationException.
 */
package in.gov.fenletec.compiler;

import in.gov.fenletec.constants.Constants;
import in.gov.fenletec.constants.Form27DConstants;
import in.gov.fenletec.exception.PDFCreationException;

import java.io.File;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.xml.JRXmlLoader;

public class Form27DJRXMLFilesCompiler {

	/**
	 * This method compiles Form - 27D JRXML files to JASPER
	 * @throws PDFCreationException
	 */
	public static void compileFiles() throws PDFCreationException {

		// Source paths are classpath-absolute resource names; the paired compiled paths are later
		// appended to the working directory to form the output files.
		String initialFilePath = Form27DConstants.F27D_INITIAL_FILE_PATH;

		String compiledFilePath = Form27DConstants.F27D_COMPILED_FILE_PATH;

		String tdsTaxTableFilePath = Form27DConstants.F27D_TAX_TABLE_FILE_PATH;

		String tdsTaxTableCompiledFilePath = Form27DConstants.F27D_TAX_TABLE_COMPILED_PATH;

		String cinTaxTableFilePath = Form27DConstants.F27D_CIN_TABLE_FILE_PATH;

		String cinCompiledFilePath = Form27DConstants.F27D_CIN_TABLE_COMPILED_PATH;

		String binTableFilePath = Form27DConstants.F27D_BIN_TABLE_FILE_PATH;

		String binTableCompiledFilePath = Form27DConstants.F27D_BIN_TABLE_COMPILED_PATH;

		// The verification report comes from the shared Constants class, not Form27DConstants, so
		// its source and target are the same as in JRXMLFilesCompiler.
		String verificationFilePath = Constants.VERIFICATION_FILE_PATH;

		String verificationCompiledFilePath = Constants.VERIFICATION_COMPILED_PATH;

		try{
			// An empty abstract path resolves to the working directory, so outputs depend on where
			// the JVM was started, not on where the classes live.
			File currentDir = new File("");

			String currentPath = currentDir.getAbsolutePath();

			// Selects JRBshCompiler for the compile calls below; as a system property the choice
			// stays set for the whole JVM after this method returns.
			System.setProperty("jasper.reports.compiler.class",
					"net.sf.jasperreports.compilers.JRBshCompiler");

			// If the resource is absent, getResource returns null, and the getPath call throws a
			// NullPointerException that the final catch turns into PDFCreationException.
			String initialFileAbsPath = JRXMLFilesCompiler.
					class.getResource(initialFilePath).getPath();

			// A "!" in the resource path means the resources are packed in a jar
			boolean fromJar = false;

			// For a jar resource, getPath gives something like
			// file:/opt/app/tool.jar!/resources/Form-27D.jrxml, where the "!" sits well past index
			// 0; a plain directory path has none.
			if(initialFileAbsPath.lastIndexOf("!") > 0){

				fromJar = true;

			}

			// With working directory /opt/app this yields /opt/app/resources/Form-27D.jasper; the
			// same concatenation applies to each target below.
			String filePath = currentPath + compiledFilePath;

			String tdsTaxTableCompiledPath = currentPath + tdsTaxTableCompiledFilePath;

			String cinTableCompiledPath = currentPath + cinCompiledFilePath;

			String binTableCompiledPath = currentPath + binTableCompiledFilePath;

			String verifCompiledPath = currentPath + verificationCompiledFilePath;

			// Entries inside a jar have no file-system path, so each design is parsed from a
			// stream instead of being handed to the compiler by name.
			if(fromJar){

				/**
				 * InputStreams
				 */
				InputStream mainJRXMLStream = null;

				InputStream tdsTaxTableIS = null;

				InputStream cinTableIS = null;

				InputStream binTableIS = null;

				InputStream verificationIS = null;

				/**
				 * JasperDesigns
				 */
				JasperDesign mainJRXMLDesign = null;

				JasperDesign tdsTaxTableJRXMLDesign = null;

				JasperDesign cinTableJRXMLDesign = null;

				JasperDesign binTableJRXMLDesign = null;

				JasperDesign verificationJRXMLDesign = null;

				/**
				 * JarURLConnections
				 */
				JarURLConnection mainJarURL = null;

				JarURLConnection tdsTaxTableJarURL = null;

				JarURLConnection cinTableJarURL = null;

				JarURLConnection binTableJarURL = null;

				JarURLConnection verificationJarURL = null;

				/**
				 * URLs
				 */
				URL mainJRXMLUrl = JRXMLFilesCompiler.
						class.getResource(initialFilePath);

				URL tdsTaxTableFilePathURL = JRXMLFilesCompiler.
						class.getResource(tdsTaxTableFilePath);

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

				tdsTaxTableJarURL = (JarURLConnection)tdsTaxTableFilePathURL.openConnection();

				cinTableJarURL = (JarURLConnection)cinTableFilePathURL.openConnection();

				binTableJarURL = (JarURLConnection)binTableFilePathURL.openConnection();

				verificationJarURL = (JarURLConnection)verificationTableFilePathURL.openConnection();

				/**
				 * Obtainning input streams from jarurls
				 */
				mainJRXMLStream = mainJarURL.getInputStream();

				tdsTaxTableIS = tdsTaxTableJarURL.getInputStream();

				cinTableIS = cinTableJarURL.getInputStream();

				binTableIS = binTableJarURL.getInputStream();

				verificationIS = verificationJarURL.getInputStream();


				/**
				 * Loading JRXMLS from Streams to JasperDesign
				 */
				mainJRXMLDesign = JRXmlLoader.load(mainJRXMLStream);

				tdsTaxTableJRXMLDesign = JRXmlLoader.load(tdsTaxTableIS);

				cinTableJRXMLDesign = JRXmlLoader.load(cinTableIS);

				binTableJRXMLDesign = JRXmlLoader.load(binTableIS);

				verificationJRXMLDesign = JRXmlLoader.load(verificationIS);

				/**
				 * Compiling the JASPER files
				 */
				JasperCompileManager.compileReportToFile(
						mainJRXMLDesign, filePath);

				JasperCompileManager.compileReportToFile(
						tdsTaxTableJRXMLDesign, tdsTaxTableCompiledPath);

				JasperCompileManager.compileReportToFile(
						binTableJRXMLDesign, binTableCompiledPath);

				JasperCompileManager.compileReportToFile(
						cinTableJRXMLDesign, cinTableCompiledPath);

				JasperCompileManager.compileReportToFile(
						verificationJRXMLDesign, verifCompiledPath);

			}else{

				// Outside a jar, the URI's getPath() yields a plain file path that JasperCompileManager
				// can read directly, with escapes such as "%20" for a space decoded.
				String mainJRXMLFilePath = JRXMLFilesCompiler.class.getResource(initialFilePath).toURI().getPath();

				String tdsTaxTableJRXMLFilePath = JRXMLFilesCompiler.class.getResource(tdsTaxTableFilePath).toURI().getPath();

				String cinTaxTableJRXMLFilePath = JRXMLFilesCompiler.class.getResource(cinTaxTableFilePath).toURI().getPath();

				String binTableJRXMLFilePath = JRXMLFilesCompiler.class.getResource(binTableFilePath).toURI().getPath();

				String verifFilePath = JRXMLFilesCompiler.class.getResource(verificationFilePath).toURI().getPath();

				// Unlike the jar branch, compiling here happens file by file, so a bad later
				// design leaves the main report already compiled on disk.
				JasperCompileManager.compileReportToFile(
						mainJRXMLFilePath, filePath);

				JasperCompileManager.compileReportToFile(
						tdsTaxTableJRXMLFilePath, tdsTaxTableCompiledPath);

				JasperCompileManager.compileReportToFile(
						binTableJRXMLFilePath, binTableCompiledPath);

				JasperCompileManager.compileReportToFile(
						cinTaxTableJRXMLFilePath, cinTableCompiledPath);

				JasperCompileManager.compileReportToFile(
						verifFilePath, verifCompiledPath);
			}

		}catch(JRException e){

			// Load and compile errors from JasperReports surface with this fixed message.
			throw new PDFCreationException("Error in compiling JRXMLS");

		} catch (Exception e) {

			// Anything else ends the same way, such as an IOException from a jar connection, a
			// URISyntaxException, or a NullPointerException for a missing resource.
			throw new PDFCreationException("Error in compiling JRXMLS");

		}
	}

}
