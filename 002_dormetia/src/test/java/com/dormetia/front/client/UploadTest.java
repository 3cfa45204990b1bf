/*
 * Sends a small file through the multipart calls of EbillCebClientV3 and EbillMybankClientV3 and
 * through FileUploadUtil. It then downloads each returned URL and compares the bytes with what was
 * sent, proving the stored file round-trips through the gateway server. The request XML and the
 * picture file are built by the helpers below, and the picture goes into each request's mchPays
 * list.
 */
package com.dormetia.front.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormetia.front.vo.v1.FrontCebUploadFileHttpRequest;
import com.dormetia.front.vo.v1.FrontCebUploadFileHttpResponse;
import com.dormetia.front.vo.v1.FrontCebUploadFilePayInfoVo;
import com.dormetia.front.vo.v1.file.FrontMybankUploadFileHttpRequest;
import com.dormetia.front.vo.v1.file.FrontMybankUploadFileHttpResponse;
import com.dormetia.util.FileUploadUtil;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;

/** File uploads: the two multipart gateway clients and the static upload host, against the stand-in. */
public class UploadTest extends GatewayTestBase {

	/**
	 * These fixed bytes are written to every picture file and compared with every download.
	 */
	private static final byte[] PICTURE = "picture bytes".getBytes(StandardCharsets.UTF_8);

	private static byte[] fetch(String url) throws Exception {
		// Try-with-resources closes the stream once all bytes have been read.
		try (InputStream in = new URL(url).openStream()) {
			return in.readAllBytes();
		}
	}

	private static FrontCebUploadFilePayInfoVo picture() throws Exception {
		// Each call writes a new temporary file, which is deleted when the JVM exits.
		File f = File.createTempFile("pic", ".png");
		f.deleteOnExit();
		Files.write(f.toPath(), PICTURE);
		FrontCebUploadFilePayInfoVo info = new FrontCebUploadFilePayInfoVo();
		info.setPicType("license");
		info.setPicFile(f);
		return info;
	}

	/**
	 * Both upload clients send this XML, naming the upload_file service and the test partner.
	 */
	private static final String REQ_XML = "<ebill><service>upload_file</service><partner_id>" + PARTNER + "</partner_id></ebill>";

	@Test
	public void cebUploadStoresThePicture() throws Exception {
		FrontCebUploadFileHttpRequest req = new FrontCebUploadFileHttpRequest();
		req.setMchPays(Collections.singletonList(picture()));
		FrontCebUploadFileHttpResponse r = ok(EbillCebClientV3.ceb_upload_file(req, REQ_XML, FrontCebUploadFileHttpResponse.class));
		// The Ceb response field keeps its spelling "picutres".
		assertArrayEquals(PICTURE, fetch(r.getWft_picutres_url()));
		// Without a picture list the same upload is refused.
		req.setMchPays(null);
		refused(EbillCebClientV3.ceb_upload_file(req, REQ_XML, FrontCebUploadFileHttpResponse.class));
	}

	@Test
	public void mybankUploadStoresThePicture() throws Exception {
		FrontMybankUploadFileHttpRequest req = new FrontMybankUploadFileHttpRequest();
		req.setMchPays(Collections.singletonList(picture()));
		FrontMybankUploadFileHttpResponse r = ok(EbillMybankClientV3.mybank_upload_file(req, REQ_XML,
				FrontMybankUploadFileHttpResponse.class));
		assertArrayEquals(PICTURE, fetch(r.getMybank_pictures_url()));
	}

	@Test
	public void uploadHostGivesThePublicAddress() throws Exception {
		String url = FileUploadUtil.uploadFile(PICTURE, "a.png");
		// The address points at the local server under /lft_app/dls, and the name keeps "_a.png"
		// after its prefix.
		assertTrue(url, url.startsWith("http://127.0.0.1:18080/lft_app/dls") && url.endsWith("_a.png"));
		assertArrayEquals(PICTURE, fetch(url));
		assertEquals("lft_ceb", FileUploadUtil.uploadFileForCeb(PICTURE, "b.png").split("/")[3]);
	}
}
