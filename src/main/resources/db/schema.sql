-- Stand-in of the Oracle schema MOAD_ESQ (H2 in Oracle mode), created when the Spring context starts.
-- One table per mapper namespace, named as the namespace without its MOAD_ESQ_ prefix.

CREATE SCHEMA IF NOT EXISTS MOAD_ESQ;

-- Procedure that DBUserDatasourceAdvisor calls on every connection: keeps the user's name in the
-- session variable @MOAD_USUARIO.
CREATE ALIAS IF NOT EXISTS SET_MOAD_CTX AS 'void setMoadCtx(java.sql.Connection con, String usuario) throws java.sql.SQLException {
    java.sql.PreparedStatement ps = con.prepareStatement("SET @MOAD_USUARIO = ?");
    ps.setString(1, usuario);
    ps.execute();
    ps.close();
}';

-- ==== issue 3: audit, accesses, countries, annexes, templates, submission versions, ENI, preferences ====

CREATE TABLE MOAD_ESQ.MOADD_AUDITORIA (
    ID NUMBER(19) PRIMARY KEY
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_AUDITORIA;

-- ==== end of issue 3 ====

-- ==== issue 4 ====

CREATE TABLE MOAD_ESQ.MOADD_USUARIOS (
    ID NUMBER(19) PRIMARY KEY,
    CODIGO VARCHAR2(50),
    USUARIO VARCHAR2(50),
    CONTRASENA VARCHAR2(255),
    FECHA_CADUCIDAD_CONTRASENA DATE,
    APELLIDO1 VARCHAR2(100),
    APELLIDO2 VARCHAR2(100),
    NOMBRE VARCHAR2(100),
    SEXO VARCHAR2(1),
    EMAIL VARCHAR2(255),
    PUBLICO CHAR(1) DEFAULT 'N' NOT NULL,
    DNI VARCHAR2(20),
    CD_ESTADO_USUARIO VARCHAR2(10),
    APLICACION CHAR(1) DEFAULT 'N' NOT NULL
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_USUARIOS;

-- Password history: the password a user had until FECHA_CAMBIO.
CREATE TABLE MOAD_ESQ.MOADD_CONTRASENAS (
    ID NUMBER(19) PRIMARY KEY,
    CD_USUARIO VARCHAR2(50),
    CONTRASENA VARCHAR2(255),
    FECHA_CAMBIO TIMESTAMP
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_CONTRASENAS;

-- User states (read-only catalogue).
CREATE TABLE MOAD_ESQ.MOADD_ESTADOSUSUARIO (
    CODIGO VARCHAR2(10) PRIMARY KEY,
    DESCRIPCION VARCHAR2(100)
);

CREATE TABLE MOAD_ESQ.MOADD_PROVINCIAS (
    CODIGO VARCHAR2(10) PRIMARY KEY,
    NOMBRE VARCHAR2(100),
    CD_PAIS VARCHAR2(10)
);

CREATE TABLE MOAD_ESQ.MOADD_MUNICIPIOS (
    CODIGO VARCHAR2(10) PRIMARY KEY,
    NOMBRE VARCHAR2(100),
    CD_PROVINCIA VARCHAR2(10)
);

CREATE TABLE MOAD_ESQ.MOADD_TIPOSVIA (
    CODIGO VARCHAR2(10) PRIMARY KEY,
    DESCRIPCION VARCHAR2(100)
);

CREATE TABLE MOAD_ESQ.MOADD_TICKETS (
    ID NUMBER(19) PRIMARY KEY,
    TX_TICKET VARCHAR2(255),
    ID_USUARIO NUMBER(19),
    FECHA_CONEXION TIMESTAMP,
    FECHA_CADUCIDAD TIMESTAMP,
    FECHA_DESCONEXION TIMESTAMP
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_TICKETS;

-- borrowed from issue 3
CREATE TABLE MOAD_ESQ.MOADD_PAISES (
    CODIGO VARCHAR2(10) PRIMARY KEY
);

-- borrowed from issue 5
CREATE TABLE MOAD_ESQ.MOADR_ROL_USUA_PROC (
    ID NUMBER(19) PRIMARY KEY,
    CD_USUARIO VARCHAR2(50),
    ID_PROCEDIMIENTO NUMBER(19)
);

-- ==== end of issue 4 ====

-- ==== issue 5 ====

-- ==== end of issue 5 ====

-- ==== issue 6 ====

-- ==== end of issue 6 ====

-- ==== issue 7 ====

-- ==== end of issue 7 ====

-- ==== issue 8 ====

-- ==== end of issue 8 ====

-- ==== issue 9 ====

-- ==== end of issue 9 ====

-- ==== issue 10 ====

-- ==== end of issue 10 ====

-- ==== issue 11 ====

-- ==== end of issue 11 ====

